/*
 * Mutable per-fetch fields that fetch code writes and reads; nothing here sets them.
 */
package unnamed;

/** The state of one fetch: response time in responseTime, the received range in responseRange, statusFlags 8 when responseRange is set. */
public final class ImageFetchState {
    public long responseTime;
    public ByteRange responseRange;
    public int statusFlags;
}
