package unnamed;

public final class StateFailure {
    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
