package unnamed;

/** Projections of erased type parameters. An instance only stands for the eraser's options. */
public final class RawProjectionComputer {
    public RawProjectionComputer(int options) {
    }

    /**
     * A lower bound takes the erased bound as is. Otherwise an in-parameter gets Nothing, a generic
     * bound is out-projected and anything else is a star.
     */
    public static TypeProjection f(TypeParameterDescriptor parameter, JavaTypeAttributes attr, TypeParameterUpperBoundEraser eraser, LazyWrappedType erasedBound) {
        if (attr.b == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND) {
            return new TypeProjectionImpl(erasedBound, Variance.INVARIANT);
        }
        if (parameter.C() == Variance.IN_VARIANCE) {
            return new TypeProjectionImpl(parameter.b.n("kotlin.Nothing", false), Variance.INVARIANT);
        }
        if (!erasedBound.D().getParameters().isEmpty()) {
            return new TypeProjectionImpl(erasedBound, Variance.OUT_VARIANCE);
        }
        return StarProjectionImpl.k(parameter, attr);
    }
}
