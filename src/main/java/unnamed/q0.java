package unnamed;

public final class q0 {
    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
