package unnamed;

import java.util.List;
import java.util.Set;

public final class xx7 {
    public static hu2 i(hu2 type, w9 annotations) {
        return type.k(annotations);
    }

    /** A projection; a kind that repeats the parameter's own variance becomes invariant. */
    public static hj5 b(hu2 type, yp5 kind, cj5 parameter) {
        return new x25(type, parameter != null && parameter.C() == kind ? yp5.INVARIANT : kind);
    }

    /** Whether an upper bound of p refers back to p (outside visited parameters and star projections). */
    public static boolean f(cj5 p, ei5 self, Set visited) {
        for (hu2 bound : p.d) {
            if (c(bound, p.o(), visited) && (self == null || bound.D() == self)) {
                return true;
            }
        }
        return false;
    }

    private static boolean c(hu2 type, ei5 base, Set visited) {
        if (type.D() == base) {
            return true;
        }
        List<cj5> parameters = type.D().getParameters();
        List<hj5> arguments = type.A();
        for (int i = 0; i < arguments.size(); i++) {
            hj5 argument = arguments.get(i);
            boolean seen = i < parameters.size() && visited != null && visited.contains(parameters.get(i));
            if (!seen && !(argument instanceof pj5) && c(argument.a, base, visited)) {
                return true;
            }
        }
        return false;
    }
}
