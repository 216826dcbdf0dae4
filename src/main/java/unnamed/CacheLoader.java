package unnamed;

/** Loads a keyed cache's values from its source. */
public interface CacheLoader {
}
