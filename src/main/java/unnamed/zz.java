package unnamed;

/** Holds the pending listener in a. */
public final class zz {
    public oc1 a;

    public void d(oc1 listener) {
        a = listener;
    }

    /** Replaces the listener; null clears it. */
    public void b(oc1 listener) {
        a = listener;
    }
}
