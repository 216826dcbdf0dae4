package unnamed;

import java.io.IOException;

/** A cache file that was not written completely. */
public final class nh0 extends IOException {
    public nh0(String message) {
        super(message);
    }
}
