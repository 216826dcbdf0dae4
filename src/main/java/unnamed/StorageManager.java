/*
 * Creates lazy values through Kotlin's lazy, which computes the value once on first access and, in
 * its default mode, synchronizes that computation.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Storage: makes lazy values. */
public final class StorageManager {
    public <T> Lazy<T> createLazyValue(Function0<? extends T> computation) {
        return LazyKt.lazy(computation);
    }
}
