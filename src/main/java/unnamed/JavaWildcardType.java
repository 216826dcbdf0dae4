/*
 * Works out a wildcard's single bound at construction. ? super String gives String, ? extends
 * Number gives Number, and a plain ? gives null because its only upper bound is Object.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A Java wildcard. Its bound is the super bound, else an upper bound other than Object, else null. */
public final class JavaWildcardType extends JavaType {
    public final WildcardType wildcardType;
    private final JavaType bound;

    JavaWildcardType(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
        Type[] lower = wildcardType.getLowerBounds();
        Type[] upper = wildcardType.getUpperBounds();
        bound = lower.length == 1 ? JavaType.create(lower[0]) : upper.length == 1 && upper[0] != Object.class ? JavaType.create(upper[0]) : null;
    }

    public JavaType getBound() {
        return bound;
    }
}
