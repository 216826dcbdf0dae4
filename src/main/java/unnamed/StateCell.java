/*
 * Boxes a value in a mutable cell. Both factories return the cell as Object, and ofInt autoboxes
 * its int into an Integer.
 */
package unnamed;

/** A mutable state holding its current value in value. */
public final class StateCell {
    public Object value;

    private StateCell(Object value) {
        this.value = value;
    }

    public static Object ofInt(int value) {
        return new StateCell(value);
    }

    public static Object of(Object value) {
        return new StateCell(value);
    }
}
