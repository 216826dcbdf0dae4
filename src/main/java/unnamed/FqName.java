/*
 * A dotted name compared and hashed by its string alone. Because equals tests instanceof FqName,
 * an FqNameUnsafe with the same string is equal to it.
 */
package unnamed;

/** A fully qualified name. */
public class FqName {
    public final String value;

    public FqName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
