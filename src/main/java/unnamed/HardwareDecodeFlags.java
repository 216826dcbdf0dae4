/*
 * A process-wide switch that any thread can read and set through the atomic flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HardwareDecodeFlags {

    /** Whether a HARDWARE decode on API 34 may go through software and a hardware copy; off by default. */
    public static final AtomicBoolean enabled = new AtomicBoolean();
}
