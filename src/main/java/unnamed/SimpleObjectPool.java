/*
 * Reuses objects through a fixed-size stack: b pushes a released object and j pops the most
 * recently pushed one.
 */
package unnamed;

/** Keeps at most max released objects and hands back the latest first. */
public final class SimpleObjectPool implements ObjectPool {
    private final Object[] items;
    private int size;

    public SimpleObjectPool(int max) {
        items = new Object[max];
    }

    @Override
    public Object j() {
        if (size == 0) {
            return null;
        }
        Object o = items[--size];
        // Clearing the slot drops the pool's reference, so a handed-out object is held only by
        // whoever took it.
        items[size] = null;
        return o;
    }

    @Override
    public boolean b(Object o) {
        if (size == items.length) {
            // A full pool refuses the object and the caller keeps it; a pool of size zero refuses
            // every object.
            return false;
        }
        items[size++] = o;
        return true;
    }
}
