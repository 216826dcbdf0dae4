package unnamed;

/** A fully qualified name that may not be a valid one. */
public final class tv1 extends sv1 {
    public tv1(String a) {
        super(a);
    }
}
