package unnamed;

/** Provides the input of a disk-cache write; passed along with it. */
public class CacheInputProvider {
}
