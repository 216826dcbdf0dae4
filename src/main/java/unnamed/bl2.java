package unnamed;

public final class bl2 {
    public static final sv1 a = new sv1("java.lang.Class");
}
