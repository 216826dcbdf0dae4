package unnamed;

import java.util.List;

/** A Kotlin type. */
public abstract class KotlinType {
    public abstract Annotations getAnnotations();

    public abstract TypeConstructor D();

    /** The type arguments. */
    public abstract List<TypeProjection> A();

    /** A copy with other annotations. */
    public abstract KotlinType k(Annotations annotations);
}
