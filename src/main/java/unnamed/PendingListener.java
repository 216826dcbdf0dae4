package unnamed;

/** A listener waiting for a pending result. */
public interface PendingListener {
}
