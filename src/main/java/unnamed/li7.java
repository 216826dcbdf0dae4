package unnamed;

import java.util.Collections;

public final class li7 {
    /** Inflexible attributes for a usage. Mask bit 1 drops the annotation flag, bit 2 the bounded parameter. */
    public static vk2 a(nj5 usage, boolean forAnnotation, cj5 boundOf, int mask) {
        boolean d = (mask & 1) == 0 && forAnnotation;
        return new vk2(usage, wk2.INFLEXIBLE, d,
                (mask & 2) == 0 && boundOf != null ? Collections.singleton(boundOf) : null, null);
    }
}
