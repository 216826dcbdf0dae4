/*
 * Supplies a new object whenever the pool has none to hand out.
 */
package unnamed;

/** Creates a pool object when the pool is empty. */
public interface PoolItemFactory {
    Object create();
}
