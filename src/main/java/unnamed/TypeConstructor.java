package unnamed;

import java.util.List;

/** A type constructor: declaration a (null for an error type) and its parameters. */
public final class TypeConstructor {
    public final ClassifierDescriptor a;
    private final List<TypeParameterDescriptor> b;

    TypeConstructor(ClassifierDescriptor a, List<TypeParameterDescriptor> b) {
        this.a = a;
        this.b = b;
    }

    public List<TypeParameterDescriptor> getParameters() {
        return b;
    }
}
