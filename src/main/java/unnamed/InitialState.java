/*
 * A single shared instance with no state, usable as a marker value.
 */
package unnamed;

/** The initial state value. */
public final class InitialState {
    public static final InitialState instance = new InitialState();
}
