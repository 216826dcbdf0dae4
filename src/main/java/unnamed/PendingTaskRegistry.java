/*
 * Shared map of scheduled tasks by key; callers synchronize on tasksByKey itself.
 */
package unnamed;

import java.util.HashMap;

/** Scheduled tasks by key; the map is also the lock. */
public final class PendingTaskRegistry {
    public final HashMap<String, Object> tasksByKey = new HashMap<>();
}
