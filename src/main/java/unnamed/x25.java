package unnamed;

public final class x25 extends hj5 {
    public x25(hu2 type) {
        this(type, yp5.INVARIANT);
    }

    public x25(hu2 type, yp5 variance) {
        super(type, variance);
    }
}
