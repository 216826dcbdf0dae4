package unnamed;

/** Holds the pending listener in a. */
public final class PendingListenerSlot {
    public PendingListener a;

    public void d(PendingListener listener) {
        a = listener;
    }

    /** Replaces the listener; null clears it. */
    public void b(PendingListener listener) {
        a = listener;
    }
}
