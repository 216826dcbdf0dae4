package unnamed;

/** A Java array type with component b. */
public final class JavaArrayType extends JavaType {
    public final JavaType componentType;

    JavaArrayType(JavaType b) {
        this.componentType = b;
    }
}
