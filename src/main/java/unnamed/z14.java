package unnamed;

import java.util.List;

/** A flexible type from lower bound a to upper bound b. Kind 0 is a raw type, kind 1 (from lj7.a) a plain one. */
public final class z14 extends mm5 {
    public final px4 a;
    public final px4 b;
    public final int kind;

    public z14(px4 a, px4 b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public w9 getAnnotations() {
        return a.getAnnotations();
    }

    @Override
    public ei5 D() {
        return a.b;
    }

    @Override
    public List<hj5> A() {
        return a.c;
    }

    @Override
    public z14 k(w9 annotations) {
        return new z14(a.k(annotations), b.k(annotations), kind);
    }
}
