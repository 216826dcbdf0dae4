/*
 * Passes each lifecycle event straight to its host, adding no filtering, ordering or state of its
 * own.
 */
package unnamed;

/** Receives a host's lifecycle events and hands them to the host. */
public final class LifecycleTracker {
    public final LifecycleHost host;

    public LifecycleTracker(LifecycleHost host) {
        this.host = host;
    }

    public void handleLifecycleEvent(LifecycleEventType event) {
        host.onLifecycleEvent(event);
    }
}
