/*
 * A Provider that computes its value once from another Provider and keeps it.
 */
package unnamed;

import javax.inject.Provider;

/** Runs its initializer on the first get only and keeps the value. */
public final class LazyValue implements Provider {
    private Provider initializer;
    private Object value;

    public LazyValue(Provider initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object get() {
        // Clearing initializer after success releases it and marks the value as computed. If the
        // initializer throws, it stays set and the next get tries again.
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
