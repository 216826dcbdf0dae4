package unnamed;

/** A byte range from a to b, inclusive; b is Integer.MAX_VALUE for "to the end". */
public final class ByteRange {
    public final int a;
    public final int b;

    public ByteRange(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
