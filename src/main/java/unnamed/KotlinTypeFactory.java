/*
 * Builds flexible types from a lower and an upper simple bound, and builds simple types from
 * attributes, constructor, arguments and nullability.
 */
package unnamed;

import java.util.List;

public final class KotlinTypeFactory {
    public static UnwrappedType flexibleType(SimpleType lower, SimpleType upper) {
        return new FlexibleType(lower, upper, 1);
    }

    public static SimpleType simpleType(TypeAttributes attributes, TypeConstructor constructor, List arguments, boolean nullable) {
        return new SimpleType(attributes, constructor, arguments, nullable);
    }
}
