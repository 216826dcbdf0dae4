package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Capture request control. It keeps the current capture options in a, and each change answers
 * with a future already completed with a copy of the options then in effect.
 */
public final class CaptureRequestControl {
    public final Map<Object, Object> a = new HashMap<>();

    public CompletedRequestFuture i(List keys) {
        a.keySet().removeAll(keys);
        return new CompletedRequestFuture(new HashMap<>(a));
    }

    public CompletedRequestFuture k(Map options, OptionPriority priority) {
        a.putAll(options);
        return new CompletedRequestFuture(new HashMap<>(a));
    }
}
