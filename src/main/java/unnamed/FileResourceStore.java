/*
 * Maps each resource id to a file under directory, using the id unchanged as the file name. It
 * also holds an error reporter and a clock object for other code to use.
 */
package unnamed;

import java.io.File;

/** A disk store keeping each resource in a file named after its id; errorReporter reports errors, clock is the clock. */
public final class FileResourceStore {
    public final File directory;
    public final Object errorReporter;
    public final Object clock;

    public FileResourceStore(File directory, CacheErrorReporter logger) {
        this.directory = directory;
        errorReporter = logger;
        clock = new DefaultStrategy(12);
    }

    public File fileFor(String resourceId) {
        return new File(directory, resourceId);
    }
}
