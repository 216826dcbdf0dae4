/*
 * Throws for failed checks. fail throws IllegalStateException, and failWithLabel throws
 * IllegalArgumentException with the label appended to the message.
 */
package unnamed;

public final class Failures {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The label names the object that failed and is appended to the message. */
    public static void failWithLabel(StringBuilder message, String label) {
        throw new IllegalArgumentException(message + label);
    }
}
