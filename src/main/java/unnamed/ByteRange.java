/*
 * Holds one byte range's two bounds; from 0 to 9 covers ten bytes.
 */
package unnamed;

/** A byte range from..to, inclusive; to is Integer.MAX_VALUE for "to the end". */
public final class ByteRange {
    public final int from;
    public final int to;

    public ByteRange(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
