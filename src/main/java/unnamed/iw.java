package unnamed;

/** A disk-cache write: the source in y, the copier in X. */
public final class iw {
    public final Object y;
    public final Object X;

    public iw(rc1 source, jw copier) {
        y = source;
        X = copier;
    }
}
