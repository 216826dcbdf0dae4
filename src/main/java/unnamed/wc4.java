package unnamed;

/** A Java class. */
public final class wc4 extends vj2 {
    public final Class<?> a;

    wc4(Class<?> a) {
        this.a = a;
    }

    /** The FQ name, or null for a local or anonymous class. */
    public sv1 c() {
        String name = a.getCanonicalName();
        return name == null ? null : new sv1(name);
    }

    @Override
    public String toString() {
        return a.getName();
    }
}
