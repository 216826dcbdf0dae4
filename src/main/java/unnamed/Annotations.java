package unnamed;

/** Annotations. */
public interface Annotations extends Iterable<AnnotationDescriptor> {
}
