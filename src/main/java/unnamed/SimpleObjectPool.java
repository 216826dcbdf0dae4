package unnamed;

/** Keeps at most max released objects and hands back the latest first. */
public final class SimpleObjectPool implements ObjectPool {
    private final Object[] a;
    private int c;

    public SimpleObjectPool(int max) {
        a = new Object[max];
    }

    @Override
    public Object j() {
        if (c == 0) {
            return null;
        }
        Object o = a[--c];
        a[c] = null;
        return o;
    }

    @Override
    public boolean b(Object o) {
        if (c == a.length) {
            return false;
        }
        a[c++] = o;
        return true;
    }
}
