/*
 * Holds a property's name; only code in this package can create one.
 */
package unnamed;

/** A named property of a lookup table. */
public final class NamedProperty {
    private final String name;

    NamedProperty(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
