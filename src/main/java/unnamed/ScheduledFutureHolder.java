/*
 * Schedules a callable on a Handler and exposes its outcome as a PendingResult. The completer
 * reference is the single point where running and cancelling meet.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the callable on the handler after the delay and completes future with its result.
 * Cancelling future first takes the run off the handler.
 */
public final class ScheduledFutureHolder implements Runnable {
    /**
     * Holds the completer until either run or the cancellation listener takes it; getAndSet(null)
     * lets only the first of the two act.
     */
    public final AtomicReference<FutureCompleter> completerRef = new AtomicReference<>();
    public final PendingResult future;
    private final Callable callable;

    public ScheduledFutureHolder(Handler handler, long delayMillis, Callable callable) {
        this.callable = callable;
        // The future is built before the post, so it already exists by the time the handler can
        // call run.
        future = FutureAdapter.getFuture(new WidgetRenderer(this, handler, callable));
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        FutureCompleter completer = completerRef.getAndSet(null);
        if (completer != null) {
            try {
                // A callable that throws fails the future with that exception instead of letting
                // it escape into the handler's looper.
                completer.set(callable.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }
}
