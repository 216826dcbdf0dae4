/*
 * A CompletableFuture with a tag. toString appends the tag in brackets, giving [null] while no tag
 * is set.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future completed through its FutureCompleter. tag is the resolver's description. */
public final class PendingResult extends CompletableFuture<Object> {
    public Object tag;

    @Override
    public String toString() {
        return super.toString() + "[" + tag + "]";
    }
}
