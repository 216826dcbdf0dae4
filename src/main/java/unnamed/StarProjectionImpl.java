/*
 * Builds star projections, each stored as an out projection of the parameter's first upper bound.
 */
package unnamed;

/** A star projection, standing for the parameter's upper bound. */
public final class StarProjectionImpl extends TypeProjection {
    StarProjectionImpl(TypeParameterDescriptor parameter) {
        super(parameter.upperBounds.get(0), Variance.OUT_VARIANCE);
    }

    /** A supertype can't take a star, so it gets the bound itself. */
    public static TypeProjection makeStarProjection(TypeParameterDescriptor parameter, JavaTypeAttributes attr) {
        // A supertype usage gets an invariant projection of the first upper bound; every other
        // usage gets the star, typed out of that bound.
        return attr.howThisTypeIsUsed == TypeUsage.SUPERTYPE ? new TypeProjectionImpl(parameter.upperBounds.get(0)) : new StarProjectionImpl(parameter);
    }
}
