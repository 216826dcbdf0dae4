/*
 * A callback handed each new value as it arrives.
 */
package unnamed;

public interface ValueObserver {
    void onNewData(Object value);
}
