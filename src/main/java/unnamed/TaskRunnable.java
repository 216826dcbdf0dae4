/*
 * Takes a scheduled run back off its Handler when the future is cancelled.
 */
package unnamed;

import android.os.Handler;

/** Kind 16: the cancellation listener that takes a scheduled future's run off its handler. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    private final WidgetRenderer renderer;

    public TaskRunnable(int kind, WidgetRenderer renderer) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        ScheduledFutureHolder holder = (ScheduledFutureHolder) renderer.extra;
        // Clearing the completer first means that a run which fires anyway finds null and does
        // nothing. The callback is removed only when this listener wins that race.
        if (holder.completerRef.getAndSet(null) != null) {
            ((Handler) renderer.target).removeCallbacks(holder);
        }
    }
}
