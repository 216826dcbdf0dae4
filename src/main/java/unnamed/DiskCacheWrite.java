package unnamed;

/** A disk-cache write: the source in y, the copier in X. */
public final class DiskCacheWrite {
    public final Object y;
    public final Object X;

    public DiskCacheWrite(InputStreamSource source, CacheStreamWriter copier) {
        y = source;
        X = copier;
    }
}
