package unnamed;

/** A star projection, standing for the parameter's upper bound. */
public final class StarProjectionImpl extends TypeProjection {
    StarProjectionImpl(TypeParameterDescriptor parameter) {
        super(parameter.d.get(0), Variance.OUT_VARIANCE);
    }

    /** A supertype can't take a star, so it gets the bound itself. */
    public static TypeProjection k(TypeParameterDescriptor parameter, JavaTypeAttributes attr) {
        return attr.a == TypeUsage.SUPERTYPE ? new TypeProjectionImpl(parameter.d.get(0)) : new StarProjectionImpl(parameter);
    }
}
