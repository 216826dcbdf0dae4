/*
 * Immutable value giving the path a recording is written to.
 */
package unnamed;

/** A recording target: the output file's path. */
public final class RecordingTarget {
    public final String path;

    public RecordingTarget(String path) {
        this.path = path;
    }
}
