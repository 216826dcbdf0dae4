/*
 * Precondition checks that throw with the given message: IllegalArgumentException on a false
 * condition, NullPointerException on a null value.
 */
package unnamed;

public final class Checks {

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
