/*
 * Base for classifiers; ClassDescriptor's constructor is what assigns typeConstructor here.
 */
package unnamed;

/** A classifier: a class or a type parameter. */
public abstract class ClassifierDescriptor {
    TypeConstructor typeConstructor;

    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }
}
