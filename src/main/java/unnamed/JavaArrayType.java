package unnamed;

/** A Java array type with component b. */
public final class JavaArrayType extends JavaType {
    public final JavaType b;

    JavaArrayType(JavaType b) {
        this.b = b;
    }
}
