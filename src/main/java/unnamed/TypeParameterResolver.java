package unnamed;

/** Resolves Java type parameters to classifiers, or null. */
public interface TypeParameterResolver {
    ClassifierDescriptor a(JavaTypeParameter typeParameter);
}
