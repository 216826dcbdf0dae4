package unnamed;

import java.lang.annotation.Annotation;

/** An annotation descriptor over a Java annotation. */
public final class AnnotationDescriptor {
    private final Annotation a;

    AnnotationDescriptor(Annotation a) {
        this.a = a;
    }

    public FqName f() {
        return new FqName(a.annotationType().getCanonicalName());
    }
}
