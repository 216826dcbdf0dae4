package unnamed;

import java.util.concurrent.CompletableFuture;

/** The result of a capture request, completed on creation. */
public final class dz0 extends CompletableFuture<Object> {
    public dz0(Object result) {
        complete(result);
    }
}
