package unnamed;

/** A named property of a lookup table. */
public final class NamedProperty {
    private final String name;

    NamedProperty(String a) {
        this.name = a;
    }

    public String getName() {
        return name;
    }
}
