package unnamed;

import java.io.File;

/** A disk store keeping each resource in a file named after its id; d reports errors, e is the clock. */
public final class FileResourceStore {
    public final File a;
    public final Object d;
    public final Object e;

    public FileResourceStore(File directory, CacheErrorReporter logger) {
        a = directory;
        d = logger;
        e = new DefaultStrategy(12);
    }

    public File n(String resourceId) {
        return new File(a, resourceId);
    }
}
