package unnamed;

import android.util.Log;

public final class CameraLog {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean e(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
