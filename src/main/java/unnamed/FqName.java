package unnamed;

/** A fully qualified name. */
public class FqName {
    public final String a;

    public FqName(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
