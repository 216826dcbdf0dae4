package unnamed;

/** Reports disk-cache errors. */
public final class CacheErrorReporter {
}
