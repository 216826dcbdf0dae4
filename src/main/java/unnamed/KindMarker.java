/*
 * Holds only a kind number, set at construction.
 */
package unnamed;

public final class KindMarker {
    public final int kind;

    public KindMarker(int kind) {
        this.kind = kind;
    }
}
