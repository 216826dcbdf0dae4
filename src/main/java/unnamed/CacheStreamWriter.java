package unnamed;

/** Writes into the disk cache through its copier c. */
public final class CacheStreamWriter {
    public final StreamCopier copier;

    public CacheStreamWriter(StreamCopier c) {
        this.copier = c;
    }
}
