/*
 * Converts any reflect Type into the matching JavaType subclass, recursing into array components.
 * The given annotations are attached to the top result only.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A Java type over a reflect type, with the annotations it carries. */
public abstract class JavaType {
    public Annotation[] annotations;

    /** Wraps a reflect type; the annotations go to the outer type. */
    public static JavaType create(Type type, Annotation... annotations) {
        Class<?> cls = type instanceof Class ? (Class<?>) type : null;
        JavaType result;
        // Order matters: primitives and Class arrays are checked first, then generic arrays and
        // wildcards. Everything else, type variables and parameterized types included, becomes a
        // classifier type.
        if (cls != null && cls.isPrimitive()) {
            result = new JavaPrimitiveType(cls);
        } else if (cls != null && cls.isArray()) {
            result = new JavaArrayType(create(cls.getComponentType()));
        } else if (type instanceof GenericArrayType) {
            result = new JavaArrayType(create(((GenericArrayType) type).getGenericComponentType()));
        } else if (type instanceof WildcardType) {
            result = new JavaWildcardType((WildcardType) type);
        } else {
            result = new JavaClassifierType(type);
        }
        result.annotations = annotations;
        return result;
    }
}
