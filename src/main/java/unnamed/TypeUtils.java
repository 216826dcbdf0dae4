/*
 * Type helpers: replacing annotations, building projections that drop a redundant variance, and
 * checking whether a type parameter's bounds refer back to the parameter, found by a recursive
 * walk over bound arguments.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class TypeUtils {
    public static KotlinType replaceAnnotations(KotlinType type, Annotations annotations) {
        return type.replaceAnnotations(annotations);
    }

    /** A projection; a kind that repeats the parameter's own variance becomes invariant. */
    public static TypeProjection createProjection(KotlinType type, Variance kind, TypeParameterDescriptor parameter) {
        // For example, an out projection on an out parameter becomes invariant. With a null
        // parameter the given kind is kept.
        return new TypeProjectionImpl(type, parameter != null && parameter.getVariance() == kind ? Variance.INVARIANT : kind);
    }

    /** Whether an upper bound of p refers back to p (outside visited parameters and star projections). */
    public static boolean hasTypeParameterRecursiveBounds(TypeParameterDescriptor p, TypeConstructor self, Set visited) {
        for (KotlinType bound : p.upperBounds) {
            // When self is given, only a bound whose constructor is self counts; when self is
            // null, any bound that reaches the parameter does.
            if (containsSelfTypeParameter(bound, p.getTypeConstructor(), visited) && (self == null || bound.getConstructor() == self)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsSelfTypeParameter(KotlinType type, TypeConstructor base, Set visited) {
        // An identity match with the parameter's own constructor marks a direct reference.
        if (type.getConstructor() == base) {
            return true;
        }
        List<TypeParameterDescriptor> parameters = type.getConstructor().getParameters();
        List<TypeProjection> arguments = type.getArguments();
        for (int i = 0; i < arguments.size(); i++) {
            TypeProjection argument = arguments.get(i);
            // An argument whose parameter is already visited is skipped, which stops recursion
            // through that parameter. Arguments beyond the parameter list get no visited check.
            boolean seen = i < parameters.size() && visited != null && visited.contains(parameters.get(i));
            // Star projections are never walked into.
            if (!seen && !(argument instanceof StarProjectionImpl) && containsSelfTypeParameter(argument.type, base, visited)) {
                return true;
            }
        }
        return false;
    }
}
