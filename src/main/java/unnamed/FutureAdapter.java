/*
 * Creates a pending future and gives its completer to the resolver. The object the resolver
 * returns is stored as the future's tag.
 */
package unnamed;

public final class FutureAdapter {
    /** Hands the resolver the completer of a new future, tagged with the resolver's description. */
    public static PendingResult getFuture(FutureResolver resolver) {
        PendingResult future = new PendingResult();
        future.tag = resolver.attachCompleter(new FutureCompleter(future));
        return future;
    }
}
