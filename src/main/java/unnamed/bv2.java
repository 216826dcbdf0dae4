package unnamed;

import java.util.Arrays;

/** The annotations of a Java type, made into descriptors as they are iterated. */
public final class bv2 implements w9 {
    private final jd4 a;

    public bv2(ut4 context, jd4 owner, boolean declarationAnnotations) {
        a = owner;
    }

    @Override
    public h91 iterator() {
        return new h91(Arrays.asList(a.e).iterator());
    }
}
