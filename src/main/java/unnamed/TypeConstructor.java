/*
 * Links a type to the classifier that declares it and to that classifier's type parameters;
 * TypeUtils matches type arguments to these parameters by position.
 */
package unnamed;

import java.util.List;

/** A type constructor: declarationDescriptor (null for an error type) and its parameters. */
public final class TypeConstructor {
    /**
     * TypeUtils compares constructors by identity, so one instance stands for one classifier.
     */
    public final ClassifierDescriptor declarationDescriptor;
    private final List<TypeParameterDescriptor> parameters;

    TypeConstructor(ClassifierDescriptor declarationDescriptor, List<TypeParameterDescriptor> parameters) {
        this.declarationDescriptor = declarationDescriptor;
        this.parameters = parameters;
    }

    public List<TypeParameterDescriptor> getParameters() {
        return parameters;
    }
}
