package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;

/** Turns Java annotations into descriptors one at a time. */
public final class AnnotationDescriptorIterator implements Iterator<AnnotationDescriptor> {
    private final Iterator<Annotation> a;

    AnnotationDescriptorIterator(Iterator<Annotation> a) {
        this.a = a;
    }

    @Override
    public boolean hasNext() {
        return a.hasNext();
    }

    @Override
    public AnnotationDescriptor next() {
        return new AnnotationDescriptor(a.next());
    }
}
