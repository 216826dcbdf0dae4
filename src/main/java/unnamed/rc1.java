package unnamed;

import java.io.InputStream;

/** The source of a disk-cache write. */
public interface rc1 {
    InputStream o();
}
