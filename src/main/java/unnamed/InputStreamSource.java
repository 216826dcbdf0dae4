/*
 * Supplies the input stream whose bytes a disk-cache write stores.
 */
package unnamed;

import java.io.InputStream;

/** The source of a disk-cache write. */
public interface InputStreamSource {
    InputStream openStream();
}
