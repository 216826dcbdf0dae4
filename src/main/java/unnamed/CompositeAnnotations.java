/*
 * Flattens annotation sets into one list in the order given, copying them at construction so later
 * changes to the sources aren't seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Annotations joined from several sets, or taken from a list of descriptors. */
public final class CompositeAnnotations implements Annotations {
    private final List<AnnotationDescriptor> annotations = new ArrayList<>();

    public CompositeAnnotations(Annotations[] sets) {
        for (Annotations set : sets) {
            // Duplicates are kept; an annotation in two sets appears twice.
            for (AnnotationDescriptor annotation : set) {
                annotations.add(annotation);
            }
        }
    }

    /** The int only picks this overload. */
    public CompositeAnnotations(List annotations, int unused) {
        // Copies the list's elements in their order.
        this.annotations.addAll(annotations);
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }
}
