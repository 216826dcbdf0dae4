package unnamed;

public final class v25 {
    /** The package of the reflection classes. */
    public static final sv1 i = new sv1("kotlin.reflect");
}
