/*
 * Presents a Java type's annotation array as an Annotations iterable whose iterator turns each
 * entry into a descriptor only as it is reached.
 */
package unnamed;

import java.util.Arrays;

/** The annotations of a Java type, made into descriptors as they are iterated. */
public final class LazyJavaAnnotations implements Annotations {
    private final JavaType annotationOwner;

    public LazyJavaAnnotations(LazyJavaResolverContext context, JavaType owner, boolean declarationAnnotations) {
        annotationOwner = owner;
    }

    @Override
    public AnnotationDescriptorIterator iterator() {
        // Each call builds a fresh iterator, so the annotations can be walked any number of times.
        return new AnnotationDescriptorIterator(Arrays.asList(annotationOwner.annotations).iterator());
    }
}
