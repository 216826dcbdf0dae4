/*
 * Builds failure message text by concatenation; formatAround puts head before the value and tail
 * after it.
 */
package unnamed;

/** Messages of the failures that the resolver answers with null. */
public final class FailureMessages {
    public static String format(String message, Object value) {
        return message + value;
    }

    public static String formatAround(Object value, String tail, String head) {
        return head + value + tail;
    }
}
