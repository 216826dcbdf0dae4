/*
 * Buffers reads from another stream through a 64 KiB array borrowed from a ByteArrayPool,
 * refilling it when drained, and returns the array on release().
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads through a buffer borrowed from the pool; release() gives it back. */
public final class BufferedImageStream extends InputStream {

    private final InputStream in;
    private final ByteArrayPool pool;
    private byte[] buffer;
    private int position;
    private int count;

    public BufferedImageStream(InputStream in, ByteArrayPool pool) {
        this.in = in;
        this.pool = pool;
        buffer = pool.get(65536);
    }

    @Override
    public int read() throws IOException {
        // Masking with 0xFF keeps bytes in 0..255 so -1 only means end of stream.
        return position < count || fill() ? buffer[position++] & 0xFF : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (position == count && !fill()) {
            return -1;
        }
        // Copies at most what is buffered, so fewer bytes than asked may come back.
        int n = Math.min(length, count - position);
        System.arraycopy(buffer, position, bytes, offset, n);
        position += n;
        return n;
    }

    private boolean fill() throws IOException {
        position = 0;
        // An end-of-stream read of -1 is clamped so count never goes negative.
        count = Math.max(in.read(buffer, 0, buffer.length), 0);
        return count > 0;
    }

    public void release() {
        pool.put(buffer);
        buffer = null;
    }
}
