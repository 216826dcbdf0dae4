package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Erases type parameters to upper bounds. */
public final class TypeParameterUpperBoundEraser {
    public TypeParameterUpperBoundEraser(RawProjectionComputer options) {
    }

    /** The first upper bound of p, a type-parameter bound erased in turn. A parameter met again gives attr.f, or nullable Any. */
    public KotlinType a(TypeParameterDescriptor p, JavaTypeAttributes attr) {
        Set<TypeParameterDescriptor> seen = attr.e == null ? new HashSet<>() : new HashSet<>(attr.e);
        while (seen.add(p)) {
            KotlinType bound = p.d.get(0);
            if (!(bound.D().a instanceof TypeParameterDescriptor)) {
                return bound;
            }
            p = (TypeParameterDescriptor) bound.D().a;
        }
        return attr.f != null ? attr.f : p.b.o();
    }
}
