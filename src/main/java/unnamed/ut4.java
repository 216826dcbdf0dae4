package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The resolver context and its module: components y, built-ins g(), and p for classes that can't
 * be found. Its class resolver knows every class that its class loader can load.
 */
public final class ut4 {
    public final kk2 y;
    private final wt2 x = new wt2();
    private final HashMap<sv1, la3> n = new HashMap<>();

    public ut4() {
        y = new kk2(this);
        y.k.x = new z23(this);
    }

    public wt2 g() {
        return x;
    }

    /** A stand-in class, cached by id, with the first count of invariant type parameters. */
    public la3 p(se0 id, List counts) {
        sv1 fqName = id.a();
        la3 descriptor = n.get(fqName);
        if (descriptor == null) {
            List<cj5> parameters = new ArrayList<>();
            for (int i = 0; i < (Integer) counts.get(0); i++) {
                parameters.add(new cj5(ad3.e("T" + i), yp5.INVARIANT, x));
            }
            descriptor = new la3(x, fqName, Collections.emptyList(), parameters);
            n.put(fqName, descriptor);
        }
        return descriptor;
    }
}
