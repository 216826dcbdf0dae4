/*
 * Adapts an iterator of Java annotations into one of AnnotationDescriptor, wrapping each element
 * lazily as next() is called.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;

/** Turns Java annotations into descriptors one at a time. */
public final class AnnotationDescriptorIterator implements Iterator<AnnotationDescriptor> {
    private final Iterator<Annotation> javaAnnotations;

    AnnotationDescriptorIterator(Iterator<Annotation> javaAnnotations) {
        this.javaAnnotations = javaAnnotations;
    }

    @Override
    public boolean hasNext() {
        return javaAnnotations.hasNext();
    }

    @Override
    public AnnotationDescriptor next() {
        // A fresh descriptor per call; past the end, the wrapped iterator's exception propagates.
        return new AnnotationDescriptor(javaAnnotations.next());
    }
}
