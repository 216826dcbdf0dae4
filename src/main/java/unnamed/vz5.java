package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Erases type parameters to upper bounds. */
public final class vz5 {
    public vz5(a18 options) {
    }

    /** The first upper bound of p, a type-parameter bound erased in turn. A parameter met again gives attr.f, or nullable Any. */
    public hu2 a(cj5 p, vk2 attr) {
        Set<cj5> seen = attr.e == null ? new HashSet<>() : new HashSet<>(attr.e);
        while (seen.add(p)) {
            hu2 bound = p.d.get(0);
            if (!(bound.D().a instanceof cj5)) {
                return bound;
            }
            p = (cj5) bound.D().a;
        }
        return attr.f != null ? attr.f : p.b.o();
    }
}
