/*
 * Completes a future's completer with the value the renderer's LiveValue target holds at attach
 * time.
 */
package unnamed;

/** Kind 25 completes a fetch with the renderer's current LiveValue. */
public final class ResolverTask implements FutureResolver {
    public final int kind;
    private final WidgetRenderer renderer;

    public ResolverTask(int kind, WidgetRenderer renderer) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        // The value is read once here, so later changes to the LiveValue never reach this
        // completer; a target that is not a LiveValue fails the cast.
        completer.set(((LiveValue) renderer.target).getValue());
        return "fetchData";
    }
}
