/*
 * An IOException for a failed file move, carrying a message and an optional cause.
 */
package unnamed;

import java.io.IOException;

/** A file that could not be moved. */
public final class FileMoveException extends IOException {
    public FileMoveException(String message, Throwable cause) {
        super(message, cause);
    }
}
