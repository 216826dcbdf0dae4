/*
 * Callback for one fetch. It is told of the outcome: a response body with its length, a failure,
 * or a cancellation.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Receives the outcome of one fetch. */
public interface FetchCallback {

    void onResponse(InputStream body, int length) throws IOException;

    void onFailure(Throwable failure);

    /** The call was cancelled. */
    void onCancellation();
}
