package unnamed;

/** Where a keyed cache's values come from. */
public interface CacheSource {
}
