/*
 * Copies an input stream to an output stream in chunks of a fixed buffer size and reports how many
 * bytes were copied.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies whole streams through a buffer of the given size. */
public final class StreamCopier {
    private final int size;

    public StreamCopier(int size) {
        this.size = size;
    }

    /** Copies until the end of from and returns the byte count. */
    public long copy(InputStream from, OutputStream to) throws IOException {
        // A new buffer on each call lets one copier serve several threads at once. The size must
        // be positive.
        byte[] buffer = new byte[size];
        long count = 0;
        int read;
        while ((read = from.read(buffer)) != -1) {
            to.write(buffer, 0, read);
            // The count is a long, so copies past 2 GiB do not overflow. Neither stream is closed
            // here.
            count += read;
        }
        return count;
    }
}
