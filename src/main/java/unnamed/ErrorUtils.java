package unnamed;

public final class ErrorUtils {
    public static ErrorType c(ErrorTypeKind kind, String... args) {
        return new ErrorType(kind, args);
    }
}
