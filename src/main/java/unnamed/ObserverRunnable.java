/*
 * Runnable that switches a renderer's LiveValue on or off. Turning it on attaches the observer map
 * from renderer.data, which pushes the current value at once.
 */
package unnamed;

import java.util.Map;

/** Kind 1 starts and kind 0 stops the renderer's LiveValue forwarding to its observers. */
public final class ObserverRunnable implements Runnable {
    public final int kind;
    private final WidgetRenderer renderer;

    public ObserverRunnable(WidgetRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        LiveValue value = (LiveValue) renderer.target;
        // Every kind other than 1 stops observing.
        if (kind == 1) {
            value.startObserving((Map) renderer.data);
        } else {
            value.stopObserving();
        }
    }
}
