/*
 * Wraps a reflected type variable, which is the key JavaDescriptorResolver uses to find the
 * parameter's descriptor.
 */
package unnamed;

import java.lang.reflect.TypeVariable;

/** A Java type parameter. */
public final class JavaTypeParameter extends JavaClassifier {
    public final TypeVariable<?> typeVariable;

    JavaTypeParameter(TypeVariable<?> typeVariable) {
        this.typeVariable = typeVariable;
    }
}
