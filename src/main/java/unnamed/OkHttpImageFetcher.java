/*
 * Image-fetch helpers for OkHttp calls.
 */
package unnamed;

import okhttp3.Call;

/** The image fetcher over OkHttp. */
public final class OkHttpImageFetcher {

    /** A cancelled call reports a cancellation, any other a failure with e. */
    public static void reportFailure(OkHttpImageFetcher fetcher, Call call, Exception e, FetchCallback callback) {
        // Cancellation is checked first, so an exception raised by a cancelled call is reported as
        // a cancellation, never as a failure.
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            callback.onFailure(e);
        }
    }
}
