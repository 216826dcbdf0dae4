/*
 * Observable value holder. setValue stores a value and pushes it to observers. startObserving
 * attaches an observer map and pushes the current value at once. stopObserving detaches the map,
 * so later sets are stored without being pushed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Holds a value. While observed, it tells every observer of the map (observer to executor) the
 * current value on starting and each new value after.
 */
public final class LiveValue {
    private volatile Object value;
    /**
     * The map is shared with its owner, which may change it, so forward locks on the map while
     * copying it.
     */
    private volatile Map observers;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        forward(value);
    }

    public void startObserving(Map observers) {
        this.observers = observers;
        forward(value);
    }

    public void stopObserving() {
        observers = null;
    }

    private void forward(Object value) {
        // The volatile field is read once, so a concurrent stopObserving cannot null it partway
        // through a dispatch.
        Map map = observers;
        if (map == null) {
            return;
        }
        HashMap<ValueObserver, Executor> copy;
        synchronized (map) {
            // Copying under the map's lock lets callbacks run without holding that lock; each
            // observer is called on its own executor.
            copy = new HashMap<>(map);
        }
        for (Map.Entry<ValueObserver, Executor> entry : copy.entrySet()) {
            ValueObserver observer = entry.getKey();
            // value is the parameter, so each callback sees the value that triggered it, even if a
            // later set overwrites the field first.
            entry.getValue().execute(() -> observer.onNewData(value));
        }
    }
}
