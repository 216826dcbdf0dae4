package unnamed;

/** Holds the class resolver, set once the components exist. */
public final class np3 {
    public z23 x;
}
