/*
 * Wraps a reflected class. getFqName uses the canonical name, so a nested class reads Outer.Inner,
 * while toString shows the binary name Outer$Inner.
 */
package unnamed;

/** A Java class. */
public final class JavaClass extends JavaClassifier {
    public final Class<?> klass;

    JavaClass(Class<?> klass) {
        this.klass = klass;
    }

    /** The FQ name, or null for a local or anonymous class. */
    public FqName getFqName() {
        String name = klass.getCanonicalName();
        return name == null ? null : new FqName(name);
    }

    @Override
    public String toString() {
        return klass.getName();
    }
}
