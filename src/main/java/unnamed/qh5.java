package unnamed;

/** Holds the five parts that MTH's get() builds. */
public final class qh5 {
    public final da3 a;
    public final EmptyAnnotations b;
    public final yx0 c;
    public final me_2 d;
    public final LazyJavaResolverContext e;

    public qh5(da3 a, EmptyAnnotations b, yx0 c, me_2 d, LazyJavaResolverContext e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
