package unnamed;

import java.io.File;

/** A committed disk-cache resource. */
public final class ul1 {
    public final File a;

    public ul1(File a) {
        this.a = a;
    }
}
