/*
 * Immutable bundle of five collaborators, including a LazyJavaResolverContext, passed around as
 * one value. Every field is final and set once in the constructor, with no null checks.
 */
package unnamed;

/** Holds the five parts that MTH's get() builds. */
public final class ProvidedParts {
    public final KindMarker marker;
    public final EmptyAnnotations annotations;
    public final FirstProvidedPart firstPart;
    public final SecondProvidedPart secondPart;
    public final LazyJavaResolverContext resolverContext;

    public ProvidedParts(KindMarker marker, EmptyAnnotations annotations, FirstProvidedPart firstPart, SecondProvidedPart secondPart, LazyJavaResolverContext resolverContext) {
        this.marker = marker;
        this.annotations = annotations;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.resolverContext = resolverContext;
    }
}
