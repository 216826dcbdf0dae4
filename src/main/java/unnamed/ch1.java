package unnamed;

public final class ch1 {
    public static void j(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
