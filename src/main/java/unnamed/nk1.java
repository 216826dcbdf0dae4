package unnamed;

/** A pooled object; its state's flag a is true while it sits released in the pool. */
public interface nk1 {
    State a();

    final class State {
        public volatile boolean a;
    }
}
