package unnamed;

public final class fj3 {
    public static void o(String message, Object value) {
        throw new AssertionError(message + value);
    }
}
