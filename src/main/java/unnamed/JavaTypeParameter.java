package unnamed;

import java.lang.reflect.TypeVariable;

/** A Java type parameter. */
public final class JavaTypeParameter extends JavaClassifier {
    public final TypeVariable<?> a;

    JavaTypeParameter(TypeVariable<?> a) {
        this.a = a;
    }
}
