/*
 * Mutable holder of one pending listener. Both setters simply overwrite the public field, so the
 * last call wins.
 */
package unnamed;

/** Holds the pending listener in listener. */
public final class PendingListenerSlot {
    public PendingListener listener;

    public void setListener(PendingListener listener) {
        this.listener = listener;
    }

    /** Replaces the listener; null clears it. */
    public void replaceListener(PendingListener listener) {
        this.listener = listener;
    }
}
