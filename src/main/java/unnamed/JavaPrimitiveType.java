package unnamed;

/** A Java primitive type (void included). */
public final class JavaPrimitiveType extends JavaType {
    public final Class a;

    JavaPrimitiveType(Class a) {
        this.a = a;
    }
}
