package unnamed;

/** Type attributes: the annotations a. */
public final class TypeAttributes {
    public final Annotations a;

    TypeAttributes(Annotations a) {
        this.a = a;
    }
}
