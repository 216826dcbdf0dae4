/*
 * Callback through which a LifecycleTracker delivers each lifecycle event to its owner.
 */
package unnamed;

/** Owns a lifecycle and reacts to its events. */
public interface LifecycleHost {
    void onLifecycleEvent(LifecycleEventType event);
}
