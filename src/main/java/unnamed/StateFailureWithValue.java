package unnamed;

public final class StateFailureWithValue {
    public static void j(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
