package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A Java wildcard. Its bound is the super bound, else an upper bound other than Object, else null. */
public final class md4 extends jd4 {
    public final WildcardType a;
    private final jd4 b;

    md4(WildcardType a) {
        this.a = a;
        Type[] lower = a.getLowerBounds();
        Type[] upper = a.getUpperBounds();
        b = lower.length == 1 ? jd4.a(lower[0]) : upper.length == 1 && upper[0] != Object.class ? jd4.a(upper[0]) : null;
    }

    public jd4 c() {
        return b;
    }
}
