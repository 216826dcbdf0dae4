/*
 * Wraps a reflected class or type-variable type. The constructor strips any parameterization to
 * pick the classifier, and it converts each actual type argument to a JavaType right away.
 */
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

    JavaClassifierType(Type reflectType) {
        this.reflectType = reflectType;
        // For List<String> the raw type is List, which gives a JavaClass classifier and one
        // argument, String.
        Type raw = reflectType instanceof ParameterizedType ? ((ParameterizedType) reflectType).getRawType() : reflectType;
        classifier = raw instanceof Class ? new JavaClass((Class<?>) raw) : raw instanceof TypeVariable ? new JavaTypeParameter((TypeVariable<?>) raw) : null;
        if (reflectType instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) reflectType).getActualTypeArguments()) {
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
        // Only a bare Class that declares type parameters counts. List<String> is a
        // ParameterizedType and so is not raw, and String has no parameters.
        return reflectType instanceof Class && ((Class<?>) reflectType).getTypeParameters().length > 0;
    }
}
