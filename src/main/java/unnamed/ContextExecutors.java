/*
 * Picks a main-thread Executor: Context.getMainExecutor on API 28 and above,
 * ExecutorsHelper.mainThreadExecutor on older versions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    /** Runs tasks on the context's main thread. */
    public static Executor mainExecutor(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? context.getMainExecutor() : ExecutorsHelper.mainThreadExecutor();
    }
}
