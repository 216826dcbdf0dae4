package unnamed;

import java.util.List;

/** A simple type: attributes a, constructor b, arguments c, nullability d. */
public class px4 extends mm5 {
    public final zh5 a;
    public final ei5 b;
    public final List<hj5> c;
    public final boolean d;

    public px4(zh5 a, ei5 b, List<hj5> c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public zh5 z() {
        return a;
    }

    @Override
    public w9 getAnnotations() {
        return a.a;
    }

    /** A copy with the given nullability. */
    public px4 j0_2(boolean nullable) {
        return new px4(a, b, c, nullable);
    }

    @Override
    public ei5 D() {
        return b;
    }

    @Override
    public List<hj5> A() {
        return c;
    }

    @Override
    public px4 k(w9 annotations) {
        return new px4(kx7.b(annotations), b, c, d);
    }
}
