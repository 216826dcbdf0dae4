/*
 * Holds the StreamCopier used to write streams into the disk cache.
 */
package unnamed;

/** Writes into the disk cache through its copier. */
public final class CacheStreamWriter {
    public final StreamCopier copier;

    public CacheStreamWriter(StreamCopier copier) {
        this.copier = copier;
    }
}
