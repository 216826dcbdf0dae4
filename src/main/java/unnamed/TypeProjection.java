/*
 * Pairs a type with a variance; subclasses decide how the pair is made, and neither field changes
 * afterwards.
 */
package unnamed;

/** A type projection: type with projectionKind. */
public abstract class TypeProjection {
    public final KotlinType type;
    public final Variance projectionKind;

    TypeProjection(KotlinType type, Variance projectionKind) {
        this.type = type;
        this.projectionKind = projectionKind;
    }
}
