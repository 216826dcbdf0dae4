/*
 * Abstract Kotlin type. Subclasses supply its annotations, its constructor and its type arguments,
 * and can return a copy of itself with other annotations.
 */
package unnamed;

import java.util.List;

/** A Kotlin type. */
public abstract class KotlinType {
    public abstract Annotations getAnnotations();

    public abstract TypeConstructor getConstructor();

    /** The type arguments. */
    public abstract List<TypeProjection> getArguments();

    /** A copy with other annotations. */
    public abstract KotlinType replaceAnnotations(Annotations annotations);
}
