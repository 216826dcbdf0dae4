package unnamed;

public final class StandardNames {
    /** The package of the reflection classes. */
    public static final FqName i = new FqName("kotlin.reflect");
}
