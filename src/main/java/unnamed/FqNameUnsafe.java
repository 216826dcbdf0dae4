/*
 * Behaves exactly like FqName, since it adds no fields or overrides.
 */
package unnamed;

/** A fully qualified name that may not be a valid one. */
public final class FqNameUnsafe extends FqName {
    public FqNameUnsafe(String value) {
        super(value);
    }
}
