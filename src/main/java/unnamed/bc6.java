package unnamed;

/** A mutable state holding its current value in a. */
public final class bc6 {
    public Object a;

    private bc6(Object value) {
        a = value;
    }

    public static Object b(int value) {
        return new bc6(value);
    }

    public static Object c(Object value) {
        return new bc6(value);
    }
}
