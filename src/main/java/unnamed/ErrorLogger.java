/*
 * Writes an error-level message to the Android log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }
}
