package unnamed;

/** Holds the five parts that MTH's get() builds. */
public final class ProvidedParts {
    public final KindMarker a;
    public final EmptyAnnotations b;
    public final FirstProvidedPart c;
    public final SecondProvidedPart d;
    public final LazyJavaResolverContext e;

    public ProvidedParts(KindMarker a, EmptyAnnotations b, FirstProvidedPart c, SecondProvidedPart d, LazyJavaResolverContext e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
