/*
 * A one-shot task that forwards a single lifecycle event to a LifecycleTracker.
 */
package unnamed;

/** Dispatches its event to the tracker once; later runs do nothing. */
public final class LifecycleDispatchRunnable implements Runnable {
    private final LifecycleTracker tracker;
    private final LifecycleEventType event;
    private boolean done;

    public LifecycleDispatchRunnable(LifecycleTracker tracker, LifecycleEventType event) {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            // done is set before dispatch, so a later run, or one reentered from inside
            // handleLifecycleEvent, does nothing.
            done = true;
            tracker.handleLifecycleEvent(event);
        }
    }
}
