package unnamed;

/** A recording target: the output file's path. */
public final class RecordingTarget {
    public final String a;

    public RecordingTarget(String a) {
        this.a = a;
    }
}
