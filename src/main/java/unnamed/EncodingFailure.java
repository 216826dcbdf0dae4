/*
 * An IOException thrown when a value cannot be encoded.
 */
package unnamed;

import java.io.IOException;

public final class EncodingFailure extends IOException {
    public EncodingFailure(String message) {
        super(message);
    }
}
