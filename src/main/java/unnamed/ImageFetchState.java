package unnamed;

/** The state of one fetch: response time in g, the received range in e, d 8 when e is set. */
public final class ImageFetchState {
    public long g;
    public ByteRange e;
    public int d;
}
