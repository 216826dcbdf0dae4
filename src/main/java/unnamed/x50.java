package unnamed;

/** A camera's properties: b is its metadata. */
public final class x50 {
    public final q50 b;

    public x50(q50 b) {
        this.b = b;
    }
}
