package unnamed;

/** The initial state value. */
public final class dh0 {
    public static final dh0 a = new dh0();
}
