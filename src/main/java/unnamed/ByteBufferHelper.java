/*
 * Rewinds buffers for rereading; position is called through Buffer to bind the base method every
 * Java runtime has.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferHelper {

    /** Rewinds the buffer to position 0 and returns it; null stays null. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) ((Buffer) buffer).position(0);
    }
}
