/*
 * Hands one result from a resuming thread to a waiting one through a CompletableFuture. Later
 * resumeWith calls are ignored, and await blocks until the first result arrives.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Keeps the first result it is resumed with; await waits for it. */
public final class ResumableContinuation {

    private final CompletableFuture<Object> result = new CompletableFuture<>();

    public void resumeWith(Object value) {
        result.complete(value);
    }

    public Object await() {
        // The future is only ever completed normally, so join returns the stored value.
        return result.join();
    }
}
