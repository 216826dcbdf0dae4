package unnamed;

/** Writes into the disk cache through its copier c. */
public final class jw {
    public final StreamCopier c;

    public jw(StreamCopier c) {
        this.c = c;
    }
}
