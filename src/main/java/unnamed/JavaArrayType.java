/*
 * Wraps the component type of a Java array; nested arrays nest these wrappers.
 */
package unnamed;

/** A Java array type with componentType. */
public final class JavaArrayType extends JavaType {
    public final JavaType componentType;

    JavaArrayType(JavaType componentType) {
        this.componentType = componentType;
    }
}
