package unnamed;

import java.lang.annotation.Annotation;

/** An annotation descriptor over a Java annotation. */
public final class AnnotationDescriptor {
    private final Annotation annotation;

    AnnotationDescriptor(Annotation a) {
        this.annotation = a;
    }

    public FqName getFqName() {
        return new FqName(annotation.annotationType().getCanonicalName());
    }
}
