package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The erased upper bound of parameter b, for the raw arguments of type e with constructor d. */
public final class al2 implements Function0<hu2> {
    private final MultiTypeHolder a;
    private final cj5 b;
    private final vk2 c;
    private final ei5 d;
    private final yc4 e;

    public al2(MultiTypeHolder resolver, cj5 b, vk2 c, ei5 d, yc4 e) {
        a = resolver;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public hu2 invoke() {
        List<hj5> stars = new ArrayList<>();
        for (cj5 p : d.getParameters()) {
            stars.add(new pj5(p));
        }
        px4 defaultType = lj7.c(kx7.b(wb3.y), d, stars, false);
        return ((vz5) a.extra).a(b, vk2.a(c, null, e.d(), null, defaultType, 27));
    }
}
