package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class h43 {
    /** Capture options from key-value pairs. */
    public static Map b(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
