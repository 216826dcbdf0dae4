package unnamed;

import java.util.List;

/** A class descriptor: FQ name a, the built-ins b of its module, supertypes d. */
public final class la3 extends hf0 {
    public final sv1 a;
    final wt2 b;
    final List<la3> d;

    la3(wt2 b, sv1 a, List<la3> d, List<cj5> parameters) {
        this.a = a;
        this.b = b;
        this.d = d;
        c = new ei5(this, parameters);
    }

    @Override
    public String toString() {
        return a.a;
    }
}
