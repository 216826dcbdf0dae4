package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Capture request control. It keeps the current capture options in a, and each change answers
 * with a future already completed with a copy of the options then in effect.
 */
public final class gn5 {
    public final Map<Object, Object> a = new HashMap<>();

    public dz0 i(List keys) {
        a.keySet().removeAll(keys);
        return new dz0(new HashMap<>(a));
    }

    public dz0 k(Map options, en5 priority) {
        a.putAll(options);
        return new dz0(new HashMap<>(a));
    }
}
