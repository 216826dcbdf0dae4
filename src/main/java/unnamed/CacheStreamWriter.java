package unnamed;

/** Writes into the disk cache through its copier c. */
public final class CacheStreamWriter {
    public final StreamCopier c;

    public CacheStreamWriter(StreamCopier c) {
        this.c = c;
    }
}
