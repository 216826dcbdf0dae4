package unnamed;

/** An object pool: j() acquires, b(o) releases and tells whether the pool kept o. */
public interface jq3 {
    Object j();

    boolean b(Object o);
}
