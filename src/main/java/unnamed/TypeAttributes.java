/*
 * Immutable holder of a type's annotations, constructible only from within the package.
 */
package unnamed;

/** Type attributes: the annotations. */
public final class TypeAttributes {
    public final Annotations annotations;

    TypeAttributes(Annotations annotations) {
        this.annotations = annotations;
    }
}
