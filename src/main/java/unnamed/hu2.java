package unnamed;

import java.util.List;

/** A Kotlin type. */
public abstract class hu2 {
    public abstract w9 getAnnotations();

    /** A copy with the given nullability. */
    public abstract hu2 j0_2(boolean nullable);

    public abstract ei5 D();

    /** The type arguments. */
    public abstract List<hj5> A();

    /** A copy with other annotations. */
    public abstract hu2 k(w9 annotations);
}
