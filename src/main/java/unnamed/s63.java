package unnamed;

/** The member scope of a package of the built-ins. */
public final class s63 {
    private final wt2 a;
    private final sv1 b;

    s63(wt2 a, sv1 b) {
        this.a = a;
        this.b = b;
    }

    public hf0 e(ad3 name, mg3 location) {
        return a.j(new sv1(b + "." + name.b()));
    }
}
