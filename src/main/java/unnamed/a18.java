package unnamed;

/** Projections of erased type parameters. An instance only stands for the eraser's options. */
public final class a18 {
    public a18(int options) {
    }

    /**
     * A lower bound takes the erased bound as is. Otherwise an in-parameter gets Nothing, a generic
     * bound is out-projected and anything else is a star.
     */
    public static hj5 f(cj5 parameter, vk2 attr, vz5 eraser, hw2 erasedBound) {
        if (attr.b == wk2.FLEXIBLE_LOWER_BOUND) {
            return new x25(erasedBound, yp5.INVARIANT);
        }
        if (parameter.C() == yp5.IN_VARIANCE) {
            return new x25(parameter.b.n("kotlin.Nothing", false), yp5.INVARIANT);
        }
        if (!erasedBound.D().getParameters().isEmpty()) {
            return new x25(erasedBound, yp5.OUT_VARIANCE);
        }
        return pj5.k(parameter, attr);
    }
}
