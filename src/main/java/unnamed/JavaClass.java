package unnamed;

/** A Java class. */
public final class JavaClass extends JavaClassifier {
    public final Class<?> a;

    JavaClass(Class<?> a) {
        this.a = a;
    }

    /** The FQ name, or null for a local or anonymous class. */
    public FqName c() {
        String name = a.getCanonicalName();
        return name == null ? null : new FqName(name);
    }

    @Override
    public String toString() {
        return a.getName();
    }
}
