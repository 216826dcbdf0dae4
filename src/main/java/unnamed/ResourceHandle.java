/*
 * Wraps a loaded resource: get returns it, and recycle, a no-op by default, lets an implementation
 * release it.
 */
package unnamed;

/** A loaded resource. recycle() gives back what it holds, if anything. */
public interface ResourceHandle {

    Object get();

    default void recycle() {}
}
