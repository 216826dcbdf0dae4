/*
 * An IOException reporting a cache file that was only partly written.
 */
package unnamed;

import java.io.IOException;

/** A cache file that was not written completely. */
public final class IncompleteFileException extends IOException {
    public IncompleteFileException(String message) {
        super(message);
    }
}
