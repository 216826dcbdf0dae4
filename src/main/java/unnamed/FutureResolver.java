/*
 * Receives a future's completer and returns an object that the adapter stores as the future's tag.
 */
package unnamed;

/** Starts the work that completes a future and returns a description of it. */
public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
