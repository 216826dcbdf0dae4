package unnamed;

/** Tells whether a key is kept. */
public interface qp1 {
    boolean a(String key);
}
