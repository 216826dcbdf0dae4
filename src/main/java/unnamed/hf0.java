package unnamed;

/** A classifier: a class or a type parameter. */
public abstract class hf0 {
    ei5 c;

    public ei5 o() {
        return c;
    }
}
