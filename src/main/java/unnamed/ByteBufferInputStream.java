/*
 * Exposes a ByteBuffer as an InputStream without copying, consuming the buffer's own position so
 * its owner sees what was read.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads a ByteBuffer from its position to its limit, advancing the position. */
public final class ByteBufferInputStream extends InputStream {

    private final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        int n = Math.min(length, buffer.remaining());
        // Zero length returns 0; with none left, -1. Example: 3 remaining, 8 asked gives 3, then
        // -1.
        if (n == 0 && length > 0) {
            return -1;
        }
        buffer.get(bytes, offset, n);
        return n;
    }
}
