/*
 * Pooled objects expose a state object whose volatile flag is visible across threads.
 */
package unnamed;

/** A pooled object; its state's flag isReleased is true while it sits released in the pool. */
public interface Poolable {
    State poolState();

    final class State {
        public volatile boolean isReleased;
    }
}
