package unnamed;

/**
 * fail always throws IllegalStateException with the message, so it never returns normally.
 */
public final class StateFailure {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
