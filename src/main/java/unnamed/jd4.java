package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A Java type over a reflect type, with the annotations e it carries. */
public abstract class jd4 {
    public Annotation[] e;

    /** Wraps a reflect type; the annotations go to the outer type. */
    public static jd4 a(Type type, Annotation... annotations) {
        Class<?> cls = type instanceof Class ? (Class<?>) type : null;
        jd4 result;
        if (cls != null && cls.isPrimitive()) {
            result = new hd4(cls);
        } else if (cls != null && cls.isArray()) {
            result = new qc4(a(cls.getComponentType()));
        } else if (type instanceof GenericArrayType) {
            result = new qc4(a(((GenericArrayType) type).getGenericComponentType()));
        } else if (type instanceof WildcardType) {
            result = new md4((WildcardType) type);
        } else {
            result = new yc4(type);
        }
        result.e = annotations;
        return result;
    }
}
