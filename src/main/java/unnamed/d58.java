package unnamed;

public final class d58 {
    /** The mutable class of a read-only collection class. */
    public static la3 m(la3 readOnly) {
        return l11.e(readOnly).j(tk2.k.get(j11.g(readOnly)));
    }
}
