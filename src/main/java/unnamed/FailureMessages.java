package unnamed;

/** Messages of the failures that the resolver answers with null. */
public final class FailureMessages {
    public static String l(String message, Object value) {
        return message + value;
    }

    public static String m(Object value, String tail, String head) {
        return head + value + tail;
    }
}
