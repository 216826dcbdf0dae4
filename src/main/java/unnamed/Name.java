package unnamed;

/** A short name. */
public final class Name {
    private final String a;

    private Name(String a) {
        this.a = a;
    }

    public static Name e(String name) {
        return new Name(name);
    }

    public String b() {
        return a;
    }
}
