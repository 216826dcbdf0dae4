/*
 * The fully qualified name of java.lang.Class as a shared constant.
 */
package unnamed;

public final class JavaLangClassName {
    public static final FqName fqName = new FqName("java.lang.Class");
}
