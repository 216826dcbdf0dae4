package unnamed;

import java.util.Collections;

/** An error type of kind f with message arguments g. Its constructor has no declaration. */
public final class gf1 extends px4 {
    public final if1 f;
    public final String[] g;

    gf1(if1 f, String[] g) {
        super(kx7.b(wb3.y), new ei5(null, Collections.emptyList()), Collections.emptyList(), false);
        this.f = f;
        this.g = g;
    }

    @Override
    public px4 k(w9 annotations) {
        return this;
    }
}
