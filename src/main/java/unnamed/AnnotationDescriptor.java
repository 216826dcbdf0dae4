/*
 * Wraps a Java annotation; getFqName builds an FqName from the canonical name of the annotation's
 * type, such as java.lang.Deprecated.
 */
package unnamed;

import java.lang.annotation.Annotation;

/** An annotation descriptor over a Java annotation. */
public final class AnnotationDescriptor {
    private final Annotation annotation;

    AnnotationDescriptor(Annotation annotation) {
        this.annotation = annotation;
    }

    public FqName getFqName() {
        return new FqName(annotation.annotationType().getCanonicalName());
    }
}
