package unnamed;

/**
 * fail always throws IllegalStateException whose message is the text followed directly by the
 * value.
 */
public final class StateFailureWithValue {
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
