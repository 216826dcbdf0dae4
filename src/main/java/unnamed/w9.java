package unnamed;

/** Annotations. */
public interface w9 extends Iterable<l9> {
}
