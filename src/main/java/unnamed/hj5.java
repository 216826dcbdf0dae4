package unnamed;

/** A type projection: type a with projection kind b. */
public abstract class hj5 {
    public final hu2 a;
    public final yp5 b;

    hj5(hu2 a, yp5 b) {
        this.a = a;
        this.b = b;
    }
}
