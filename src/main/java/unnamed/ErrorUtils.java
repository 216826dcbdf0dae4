/*
 * Builds an error type from a kind and its message arguments.
 */
package unnamed;

public final class ErrorUtils {
    public static ErrorType createErrorType(ErrorTypeKind kind, String... args) {
        return new ErrorType(kind, args);
    }
}
