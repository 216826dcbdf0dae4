package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

/** A Java class or type-parameter type: reflect type a, classifier b (null if neither). */
public final class JavaClassifierType extends JavaType {
    public final Type a;
    public final JavaClassifier b;
    private final List<JavaType> f = new ArrayList<>();

    JavaClassifierType(Type a) {
        this.a = a;
        Type raw = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
        b = raw instanceof Class ? new JavaClass((Class<?>) raw) : raw instanceof TypeVariable ? new JavaTypeParameter((TypeVariable<?>) raw) : null;
        if (a instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) a).getActualTypeArguments()) {
                f.add(JavaType.a(argument));
            }
        }
    }

    /** The type arguments. */
    public List<JavaType> c() {
        return f;
    }

    /** Whether a generic class is used without arguments. */
    public boolean d() {
        return a instanceof Class && ((Class<?>) a).getTypeParameters().length > 0;
    }
}
