/*
 * A predicate deciding, for each key string, whether it is kept.
 */
package unnamed;

/** Tells whether a key is kept. */
public interface KeyFilter {
    boolean accepts(String key);
}
