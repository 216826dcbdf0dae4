/*
 * A plain projection of a type with a variance, which is invariant when none is given.
 */
package unnamed;

public final class TypeProjectionImpl extends TypeProjection {
    public TypeProjectionImpl(KotlinType type) {
        this(type, Variance.INVARIANT);
    }

    public TypeProjectionImpl(KotlinType type, Variance variance) {
        super(type, variance);
    }
}
