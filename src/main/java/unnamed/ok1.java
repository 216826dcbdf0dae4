package unnamed;

/** Resets an object on its way back into the pool. */
public interface ok1 {
    void d(Object o);
}
