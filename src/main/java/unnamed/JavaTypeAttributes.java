package unnamed;

import java.util.Set;

/** Attributes of a Java type's use: usage a, flexibility b, annotation parameter d, visited type parameters e, default type f. */
public final class JavaTypeAttributes {
    public final TypeUsage a;
    public final JavaTypeFlexibility b;
    public final boolean d;
    public final Set<TypeParameterDescriptor> e;
    public final KotlinType f;

    JavaTypeAttributes(TypeUsage a, JavaTypeFlexibility b, boolean d, Set<TypeParameterDescriptor> e, KotlinType f) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** A copy of attr; raw is not tracked. A set bit of mask keeps attr's value: 2 flexibility, 16 visited, 32 default type. */
    public static JavaTypeAttributes a(JavaTypeAttributes attr, JavaTypeFlexibility flexibility, boolean raw, Set<TypeParameterDescriptor> visited, KotlinType defaultType, int mask) {
        return new JavaTypeAttributes(attr.a, (mask & 2) != 0 ? attr.b : flexibility, attr.d,
                (mask & 16) != 0 ? attr.e : visited, (mask & 32) != 0 ? attr.f : defaultType);
    }
}
