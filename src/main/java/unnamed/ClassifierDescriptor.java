package unnamed;

/** A classifier: a class or a type parameter. */
public abstract class ClassifierDescriptor {
    TypeConstructor c;

    public TypeConstructor o() {
        return c;
    }
}
