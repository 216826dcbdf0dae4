/*
 * Minimal pool contract with one acquire method and one release method; capacity rules belong to
 * implementations.
 */
package unnamed;

/** An object pool: j() acquires, b(o) releases and tells whether the pool kept o. */
public interface ObjectPool {
    Object j();

    boolean b(Object o);
}
