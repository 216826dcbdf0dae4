package unnamed;

public final class JavaLangClassName {
    public static final FqName a = new FqName("java.lang.Class");
}
