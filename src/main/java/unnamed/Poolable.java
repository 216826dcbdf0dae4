package unnamed;

/** A pooled object; its state's flag a is true while it sits released in the pool. */
public interface Poolable {
    State a();

    final class State {
        public volatile boolean a;
    }
}
