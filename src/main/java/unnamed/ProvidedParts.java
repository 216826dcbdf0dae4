package unnamed;

/** Holds the five parts that MTH's get() builds. */
public final class ProvidedParts {
    public final KindMarker marker;
    public final EmptyAnnotations annotations;
    public final FirstProvidedPart firstPart;
    public final SecondProvidedPart secondPart;
    public final LazyJavaResolverContext resolverContext;

    public ProvidedParts(KindMarker a, EmptyAnnotations b, FirstProvidedPart c, SecondProvidedPart d, LazyJavaResolverContext e) {
        this.marker = a;
        this.annotations = b;
        this.firstPart = c;
        this.secondPart = d;
        this.resolverContext = e;
    }
}
