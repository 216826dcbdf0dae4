package unnamed;

/** A type projection: type a with projection kind b. */
public abstract class TypeProjection {
    public final KotlinType a;
    public final Variance b;

    TypeProjection(KotlinType a, Variance b) {
        this.a = a;
        this.b = b;
    }
}
