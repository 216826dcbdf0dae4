package unnamed;

import java.io.IOException;

/** A file that could not be moved. */
public final class hp1 extends IOException {
    public hp1(String message, Throwable cause) {
        super(message, cause);
    }
}
