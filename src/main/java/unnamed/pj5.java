package unnamed;

/** A star projection, standing for the parameter's upper bound. */
public final class pj5 extends hj5 {
    pj5(cj5 parameter) {
        super(parameter.d.get(0), yp5.OUT_VARIANCE);
    }

    /** A supertype can't take a star, so it gets the bound itself. */
    public static hj5 k(cj5 parameter, vk2 attr) {
        return attr.a == nj5.SUPERTYPE ? new x25(parameter.d.get(0)) : new pj5(parameter);
    }
}
