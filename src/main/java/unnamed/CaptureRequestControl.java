/*
 * Tracks capture options in a mutable map; each update returns an already-completed future holding
 * a snapshot copy, so later changes never alter earlier results.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Capture request control. It keeps the current capture options in options, and each change
 * answers with a future already completed with a copy of the options then in effect.
 */
public final class CaptureRequestControl {
    public final Map<Object, Object> options = new HashMap<>();

    public CompletedRequestFuture removeOptions(List keys) {
        options.keySet().removeAll(keys);
        return new CompletedRequestFuture(new HashMap<>(options));
    }

    public CompletedRequestFuture setOptions(Map options, OptionPriority priority) {
        // putAll overwrites values of keys already present; removeOptions ignores keys that are
        // absent.
        this.options.putAll(options);
        return new CompletedRequestFuture(new HashMap<>(this.options));
    }
}
