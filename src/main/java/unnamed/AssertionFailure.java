package unnamed;

public final class AssertionFailure {
    public static void o(String message, Object value) {
        throw new AssertionError(message + value);
    }
}
