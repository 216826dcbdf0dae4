/*
 * An immutable bundle describing how a Java type is used while it is converted. copy makes a
 * changed version in which the mask chooses, field by field, between the old value and the
 * argument.
 */
package unnamed;

import java.util.Set;

/** Attributes of a Java type's use: usage howThisTypeIsUsed, flexibility, annotation parameter isForAnnotationParameter, visitedTypeParameters, defaultType. */
public final class JavaTypeAttributes {
    public final TypeUsage howThisTypeIsUsed;
    public final JavaTypeFlexibility flexibility;
    public final boolean isForAnnotationParameter;
    public final Set<TypeParameterDescriptor> visitedTypeParameters;
    public final KotlinType defaultType;

    JavaTypeAttributes(TypeUsage howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, Set<TypeParameterDescriptor> visitedTypeParameters, KotlinType defaultType) {
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    /** A copy of attr; raw is not tracked. A set bit of mask keeps attr's value: 2 flexibility, 16 visited, 32 default type. */
    public static JavaTypeAttributes copy(JavaTypeAttributes attr, JavaTypeFlexibility flexibility, boolean raw, Set<TypeParameterDescriptor> visited, KotlinType defaultType, int mask) {
        // Usage and the annotation-parameter flag always carry over. Mask 27 sets bits 2 and 16
        // but not 32, so flexibility and the visited set come from attr and the default type comes
        // from the argument.
        return new JavaTypeAttributes(attr.howThisTypeIsUsed, (mask & 2) != 0 ? attr.flexibility : flexibility, attr.isForAnnotationParameter,
                (mask & 16) != 0 ? attr.visitedTypeParameters : visited, (mask & 32) != 0 ? attr.defaultType : defaultType);
    }
}
