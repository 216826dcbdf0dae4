/*
 * Throws AssertionError with message and value joined, so "n=" and 3 give "n=3".
 */
package unnamed;

public final class AssertionFailure {
    public static void fail(String message, Object value) {
        throw new AssertionError(message + value);
    }
}
