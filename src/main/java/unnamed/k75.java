package unnamed;

/** s sets the pending listener, h clears it. */
public interface k75 {
    void s(oc1 listener);

    void h();
}
