package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A Java wildcard. Its bound is the super bound, else an upper bound other than Object, else null. */
public final class JavaWildcardType extends JavaType {
    public final WildcardType a;
    private final JavaType b;

    JavaWildcardType(WildcardType a) {
        this.a = a;
        Type[] lower = a.getLowerBounds();
        Type[] upper = a.getUpperBounds();
        b = lower.length == 1 ? JavaType.a(lower[0]) : upper.length == 1 && upper[0] != Object.class ? JavaType.a(upper[0]) : null;
    }

    public JavaType c() {
        return b;
    }
}
