package unnamed;

import java.util.Set;

/** Attributes of a Java type's use: usage a, flexibility b, annotation parameter d, visited type parameters e, default type f. */
public final class vk2 {
    public final nj5 a;
    public final wk2 b;
    public final boolean d;
    public final Set<cj5> e;
    public final hu2 f;

    vk2(nj5 a, wk2 b, boolean d, Set<cj5> e, hu2 f) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** A copy of attr; raw is not tracked. A set bit of mask keeps attr's value: 2 flexibility, 16 visited, 32 default type. */
    public static vk2 a(vk2 attr, wk2 flexibility, boolean raw, Set<cj5> visited, hu2 defaultType, int mask) {
        return new vk2(attr.a, (mask & 2) != 0 ? attr.b : flexibility, attr.d,
                (mask & 16) != 0 ? attr.e : visited, (mask & 32) != 0 ? attr.f : defaultType);
    }
}
