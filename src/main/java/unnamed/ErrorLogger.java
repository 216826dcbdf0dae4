package unnamed;

import android.util.Log;

public final class ErrorLogger {
    public static void g(String tag, String message) {
        Log.e(tag, message);
    }
}
