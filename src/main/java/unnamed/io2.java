package unnamed;

/** A named property of a lookup table. */
public final class io2 {
    private final String a;

    io2(String a) {
        this.a = a;
    }

    public String getName() {
        return a;
    }
}
