/*
 * Immutable holder of a single int kind set by the constructor.
 */
package unnamed;

public final class DefaultStrategy {
    public final int kind;

    public DefaultStrategy(int kind) {
        this.kind = kind;
    }
}
