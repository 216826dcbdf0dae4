/*
 * A CompletableFuture completed in its constructor, so get() returns immediately with the result.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** The result of a capture request, completed on creation. */
public final class CompletedRequestFuture extends CompletableFuture<Object> {
    public CompletedRequestFuture(Object result) {
        complete(result);
    }
}
