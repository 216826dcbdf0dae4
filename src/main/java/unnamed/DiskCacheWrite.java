/*
 * Groups the two parts of a disk-cache write, stored under Object-typed fields.
 */
package unnamed;

/** A disk-cache write: the source, the copier in writer. */
public final class DiskCacheWrite {
    public final Object source;
    public final Object writer;

    public DiskCacheWrite(InputStreamSource source, CacheStreamWriter copier) {
        this.source = source;
        writer = copier;
    }
}
