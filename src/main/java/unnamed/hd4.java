package unnamed;

/** A Java primitive type (void included). */
public final class hd4 extends jd4 {
    public final Class a;

    hd4(Class a) {
        this.a = a;
    }
}
