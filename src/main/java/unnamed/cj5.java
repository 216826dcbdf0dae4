package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A type parameter with its built-ins b and upper bounds d (nullable Any when none are given). */
public final class cj5 extends hf0 {
    private final ad3 a;
    private final yp5 v;
    public final wt2 b;
    public final List<hu2> d;

    public cj5(ad3 name, yp5 variance, wt2 builtIns, hu2... bounds) {
        a = name;
        v = variance;
        b = builtIns;
        d = bounds.length == 0 ? Collections.singletonList(builtIns.o()) : Arrays.asList(bounds);
        c = new ei5(this, Collections.emptyList());
    }

    public yp5 C() {
        return v;
    }

    public ad3 getName() {
        return a;
    }
}
