/*
 * Contract for objects that hold one pending listener at a time.
 */
package unnamed;

/** s sets the pending listener, h clears it. */
public interface PendingListenerOwner {
    void s(PendingListener listener);

    void h();
}
