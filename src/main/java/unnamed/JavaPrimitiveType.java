/*
 * Wraps the reflected Class of a Java primitive type such as int.
 */
package unnamed;

/** A Java primitive type (void included). */
public final class JavaPrimitiveType extends JavaType {
    public final Class reflectType;

    JavaPrimitiveType(Class reflectType) {
        this.reflectType = reflectType;
    }
}
