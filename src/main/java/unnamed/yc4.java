package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

/** A Java class or type-parameter type: reflect type a, classifier b (null if neither). */
public final class yc4 extends jd4 {
    public final Type a;
    public final vj2 b;
    private final List<jd4> f = new ArrayList<>();

    yc4(Type a) {
        this.a = a;
        Type raw = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
        b = raw instanceof Class ? new wc4((Class<?>) raw) : raw instanceof TypeVariable ? new kd4((TypeVariable<?>) raw) : null;
        if (a instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) a).getActualTypeArguments()) {
                f.add(jd4.a(argument));
            }
        }
    }

    /** The type arguments. */
    public List<jd4> c() {
        return f;
    }

    /** Whether a generic class is used without arguments. */
    public boolean d() {
        return a instanceof Class && ((Class<?>) a).getTypeParameters().length > 0;
    }
}
