package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CaptureOptions {
    /** Capture options from key-value pairs. */
    public static Map of(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
