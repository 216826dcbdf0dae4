package unnamed;

/** A class id: package b and the name c relative to it. */
public final class se0 {
    private final sv1 b;
    private final ad3 c;

    public se0(sv1 packageName, ad3 name) {
        b = packageName;
        c = name;
    }

    public sv1 a() {
        return new sv1(b + "." + c.b());
    }
}
