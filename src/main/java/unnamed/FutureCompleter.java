/*
 * Completes a PendingResult. set and setException forward to complete and completeExceptionally.
 * Cancellation listeners are registered on every completion but run, on the given executor, only
 * if the future ended cancelled.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The completing side of a PendingResult. */
public final class FutureCompleter {
    public final PendingResult future;

    public FutureCompleter(PendingResult future) {
        this.future = future;
    }

    /** The listener runs on the executor once the future is cancelled, and never otherwise. */
    public void addCancellationListener(Runnable listener, Executor executor) {
        future.whenCompleteAsync((value, error) -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
