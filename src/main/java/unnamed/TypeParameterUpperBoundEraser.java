/*
 * Erases a type parameter by following first upper bounds through chains of type parameters until
 * it reaches a type that is not a parameter.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Erases type parameters to upper bounds. */
public final class TypeParameterUpperBoundEraser {
    public TypeParameterUpperBoundEraser(RawProjectionComputer options) {
    }

    /** The first upper bound of p, a type-parameter bound erased in turn. A parameter met again gives attr.defaultType, or nullable Any. */
    public KotlinType getErasedUpperBound(TypeParameterDescriptor p, JavaTypeAttributes attr) {
        // The set is copied so the caller's visited parameters are never changed.
        Set<TypeParameterDescriptor> seen = attr.visitedTypeParameters == null ? new HashSet<>() : new HashSet<>(attr.visitedTypeParameters);
        // add fails on a parameter already seen, which ends a cycle. For example, with T : U and U
        // : T the walk visits T, then U, then T again, and falls through to the default.
        while (seen.add(p)) {
            KotlinType bound = p.upperBounds.get(0);
            if (!(bound.getConstructor().declarationDescriptor instanceof TypeParameterDescriptor)) {
                return bound;
            }
            p = (TypeParameterDescriptor) bound.getConstructor().declarationDescriptor;
        }
        // Here p is the repeated parameter, and its built-ins supply the default bound when attr
        // gives no defaultType.
        return attr.defaultType != null ? attr.defaultType : p.builtIns.getDefaultBound();
    }
}
