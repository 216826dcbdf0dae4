/*
 * Hook that clears an object's state before the pool keeps it.
 */
package unnamed;

/** Resets an object on its way back into the pool. */
public interface PoolItemResetter {
    void reset(Object o);
}
