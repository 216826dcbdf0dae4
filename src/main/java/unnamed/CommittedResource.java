/*
 * Immutable pointer to the file of a committed disk-cache entry.
 */
package unnamed;

import java.io.File;

/** A committed disk-cache resource. */
public final class CommittedResource {
    public final File file;

    public CommittedResource(File file) {
        this.file = file;
    }
}
