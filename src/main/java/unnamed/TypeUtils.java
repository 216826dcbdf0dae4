package unnamed;

import java.util.List;
import java.util.Set;

public final class TypeUtils {
    public static KotlinType i(KotlinType type, Annotations annotations) {
        return type.k(annotations);
    }

    /** A projection; a kind that repeats the parameter's own variance becomes invariant. */
    public static TypeProjection b(KotlinType type, Variance kind, TypeParameterDescriptor parameter) {
        return new TypeProjectionImpl(type, parameter != null && parameter.C() == kind ? Variance.INVARIANT : kind);
    }

    /** Whether an upper bound of p refers back to p (outside visited parameters and star projections). */
    public static boolean f(TypeParameterDescriptor p, TypeConstructor self, Set visited) {
        for (KotlinType bound : p.d) {
            if (c(bound, p.o(), visited) && (self == null || bound.D() == self)) {
                return true;
            }
        }
        return false;
    }

    private static boolean c(KotlinType type, TypeConstructor base, Set visited) {
        if (type.D() == base) {
            return true;
        }
        List<TypeParameterDescriptor> parameters = type.D().getParameters();
        List<TypeProjection> arguments = type.A();
        for (int i = 0; i < arguments.size(); i++) {
            TypeProjection argument = arguments.get(i);
            boolean seen = i < parameters.size() && visited != null && visited.contains(parameters.get(i));
            if (!seen && !(argument instanceof StarProjectionImpl) && c(argument.a, base, visited)) {
                return true;
            }
        }
        return false;
    }
}
