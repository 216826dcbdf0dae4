package unnamed;

/** A fully qualified name. */
public class sv1 {
    public final String a;

    public sv1(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof sv1 && ((sv1) o).a.equals(a);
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
