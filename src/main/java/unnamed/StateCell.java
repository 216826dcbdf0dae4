package unnamed;

/** A mutable state holding its current value in a. */
public final class StateCell {
    public Object a;

    private StateCell(Object value) {
        a = value;
    }

    public static Object b(int value) {
        return new StateCell(value);
    }

    public static Object c(Object value) {
        return new StateCell(value);
    }
}
