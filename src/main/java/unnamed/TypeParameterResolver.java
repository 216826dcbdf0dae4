/*
 * Maps a Java type parameter to its classifier, or to null when it cannot be resolved.
 */
package unnamed;

/** Resolves Java type parameters to classifiers, or null. */
public interface TypeParameterResolver {
    ClassifierDescriptor resolveTypeParameter(JavaTypeParameter typeParameter);
}
