/*
 * Wraps a throwable so that a failure can travel where a value is expected.
 */
package unnamed;

/** A failed result, resumed in place of a value. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
