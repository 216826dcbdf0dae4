package unnamed;

/** A named property of a lookup table. */
public final class NamedProperty {
    private final String a;

    NamedProperty(String a) {
        this.a = a;
    }

    public String getName() {
        return a;
    }
}
