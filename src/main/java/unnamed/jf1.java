package unnamed;

public final class jf1 {
    public static gf1 c(if1 kind, String... args) {
        return new gf1(kind, args);
    }
}
