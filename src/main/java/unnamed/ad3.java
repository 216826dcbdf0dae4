package unnamed;

/** A short name. */
public final class ad3 {
    private final String a;

    private ad3(String a) {
        this.a = a;
    }

    public static ad3 e(String name) {
        return new ad3(name);
    }

    public String b() {
        return a;
    }
}
