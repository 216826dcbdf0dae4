package unnamed;

import kotlin.Lazy;

/** Reflection types: the module a, the lazy scope b of its reflection package, the class lookup c and its properties e. */
public final class wd4 {
    public static final io2[] e = {new io2("kClass")};
    public final ut4 a;
    public final Lazy<s63> b;
    public final og3 c = new og3(0);

    wd4(ut4 a, b13 storage) {
        this.a = a;
        b = storage.a(() -> new s63(a.g(), v25.i));
    }
}
