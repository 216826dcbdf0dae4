package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

/** A Java class or type-parameter type: reflectType, classifier (null if neither). */
public final class JavaClassifierType extends JavaType {
    public final Type reflectType;
    public final JavaClassifier classifier;
    private final List<JavaType> typeArguments = new ArrayList<>();

    JavaClassifierType(Type a) {
        this.reflectType = a;
        Type raw = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
        classifier = raw instanceof Class ? new JavaClass((Class<?>) raw) : raw instanceof TypeVariable ? new JavaTypeParameter((TypeVariable<?>) raw) : null;
        if (a instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) a).getActualTypeArguments()) {
                typeArguments.add(JavaType.create(argument));
            }
        }
    }

    /** The type arguments. */
    public List<JavaType> getTypeArguments() {
        return typeArguments;
    }

    /** Whether a generic class is used without arguments. */
    public boolean isRaw() {
        return reflectType instanceof Class && ((Class<?>) reflectType).getTypeParameters().length > 0;
    }
}
