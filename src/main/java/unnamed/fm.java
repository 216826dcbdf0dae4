package unnamed;

/** A recording target: the output file's path. */
public final class fm {
    public final String a;

    public fm(String a) {
        this.a = a;
    }
}
