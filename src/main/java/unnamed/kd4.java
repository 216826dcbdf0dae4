package unnamed;

import java.lang.reflect.TypeVariable;

/** A Java type parameter. */
public final class kd4 extends vj2 {
    public final TypeVariable<?> a;

    kd4(TypeVariable<?> a) {
        this.a = a;
    }
}
