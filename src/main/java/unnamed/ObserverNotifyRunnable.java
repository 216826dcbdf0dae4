/*
 * Runnable that reads the LiveValue kept in the renderer's target field and passes its current
 * value to one observer, on whatever thread runs it.
 */
package unnamed;

/** Tells one observer the renderer's current value. */
public final class ObserverNotifyRunnable implements Runnable {
    public final int kind;
    private final WidgetRenderer renderer;
    private final ValueObserver observer;

    public ObserverNotifyRunnable(WidgetRenderer renderer, int kind, ValueObserver observer) {
        this.kind = kind;
        this.renderer = renderer;
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onNewData(((LiveValue) renderer.target).getValue());
    }
}
