package unnamed;

/** A type projection: type with projectionKind. */
public abstract class TypeProjection {
    public final KotlinType type;
    public final Variance projectionKind;

    TypeProjection(KotlinType a, Variance b) {
        this.type = a;
        this.projectionKind = b;
    }
}
