/*
 * Observable contract: observers subscribe with an executor, leave through removeListener, or read
 * the value once through fetchData's PendingResult.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A value that observers follow on their own executors, or fetch once. */
public interface ObservableSource {
    void subscribe(Executor executor, ValueObserver observer);

    void removeListener(ValueObserver observer);

    PendingResult fetchData();
}
