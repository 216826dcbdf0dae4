/*
 * Chooses how an erased type parameter is projected in a raw type.
 */
package unnamed;

/** Projections of erased type parameters. An instance only stands for the eraser's options. */
public final class RawProjectionComputer {
    public RawProjectionComputer(int options) {
    }

    /**
     * A lower bound takes the erased bound as is. Otherwise an in-parameter gets Nothing, a generic
     * bound is out-projected and anything else is a star.
     */
    public static TypeProjection computeProjection(TypeParameterDescriptor parameter, JavaTypeAttributes attr, TypeParameterUpperBoundEraser eraser, LazyWrappedType erasedBound) {
        // For the flexible lower bound, the erased bound is used invariantly, whatever the
        // parameter's variance.
        if (attr.flexibility == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND) {
            return new TypeProjectionImpl(erasedBound, Variance.INVARIANT);
        }
        if (parameter.getVariance() == Variance.IN_VARIANCE) {
            // An in-parameter gets invariant non-null Nothing, which is a subtype of every type.
            return new TypeProjectionImpl(parameter.builtIns.getBuiltInType("kotlin.Nothing", false), Variance.INVARIANT);
        }
        // Reading the constructor forces the lazy bound to be computed. A bound with parameters,
        // such as Comparable<T>, becomes out-projected; a bound like String, which has none, falls
        // through to a star.
        if (!erasedBound.getConstructor().getParameters().isEmpty()) {
            return new TypeProjectionImpl(erasedBound, Variance.OUT_VARIANCE);
        }
        return StarProjectionImpl.makeStarProjection(parameter, attr);
    }
}
