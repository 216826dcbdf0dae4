/*
 * Holds the fully qualified name of the kotlin.reflect package as a shared constant.
 */
package unnamed;

public final class StandardNames {
    /** The package of the reflection classes. */
    public static final FqName kotlinReflectFqName = new FqName("kotlin.reflect");
}
