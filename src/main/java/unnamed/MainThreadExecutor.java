/*
 * Executor that hands each task to the Handler kept in the renderer's data field, so tasks run on
 * that handler's looper in the order they were posted.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Posts each task to the renderer's main-thread handler. */
public final class MainThreadExecutor implements Executor {
    private final WidgetRenderer renderer;

    public MainThreadExecutor(WidgetRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void execute(Runnable task) {
        ((Handler) renderer.data).post(task);
    }
}
