package unnamed;

public final class d58 {
    /** The mutable class of a read-only collection class. */
    public static la3 m(la3 readOnly) {
        sv1 mutable = tk2.k.get(j11.g(readOnly));
        if (mutable == null) {
            throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
        }
        return l11.e(readOnly).j(mutable);
    }
}
