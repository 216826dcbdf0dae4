/*
 * Forwards writes and adds to the count only after each write returns, so a throwing write is not
 * counted.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Counts in bytesWritten the bytes written through it. */
public final class CountingOutputStream extends FilterOutputStream {
    public long bytesWritten;

    public CountingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        bytesWritten++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Passes arrays through in one call instead of FilterOutputStream's per-byte loop.
        out.write(b, off, len);
        bytesWritten += len;
    }
}
