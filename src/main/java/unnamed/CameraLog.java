/*
 * Thin wrappers over android.util.Log; isLoggable swaps the arguments into Log's tag-first order.
 */
package unnamed;

import android.util.Log;

public final class CameraLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
