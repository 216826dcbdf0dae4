package unnamed;

/** The state of one fetch: response time in g, the received range in e, d 8 when e is set. */
public final class ImageFetchState {
    public long responseTime;
    public ByteRange responseRange;
    public int statusFlags;
}
