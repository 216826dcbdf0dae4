/*
 * Builds inflexible JavaTypeAttributes for a usage, with mask bits switching parts off.
 */
package unnamed;

import java.util.Collections;

public final class TypeUsageAttributes {
    /** Inflexible attributes for a usage. Mask bit 1 drops the annotation flag, bit 2 the bounded parameter. */
    public static JavaTypeAttributes toAttributes(TypeUsage usage, boolean forAnnotation, TypeParameterDescriptor boundOf, int mask) {
        boolean isForAnnotationParameter = (mask & 1) == 0 && forAnnotation;
        // For example, mask 3 drops both parts. Mask 0 keeps the annotation flag and puts boundOf
        // alone into the visited set, unless boundOf is null.
        return new JavaTypeAttributes(usage, JavaTypeFlexibility.INFLEXIBLE, isForAnnotationParameter,
                (mask & 2) == 0 && boundOf != null ? Collections.singleton(boundOf) : null, null);
    }
}
