package unnamed;

import okhttp3.Call;

/** The image fetcher over OkHttp. */
public final class jj3 {

    /** A cancelled call reports a cancellation, any other a failure with e. */
    public static void e(jj3 fetcher, Call call, Exception e, rf6 callback) {
        if (call.isCanceled()) {
            callback.b();
        } else {
            callback.a(e);
        }
    }
}
