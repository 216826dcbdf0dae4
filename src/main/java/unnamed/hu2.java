package unnamed;

import java.util.List;

/** A Kotlin type. */
public abstract class hu2 {
    public abstract w9 getAnnotations();

    public abstract ei5 D();

    /** The type arguments. */
    public abstract List<hj5> A();

    /** A copy with other annotations. */
    public abstract hu2 k(w9 annotations);
}
