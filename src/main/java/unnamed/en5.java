package unnamed;

/** Priority of capture options set through gn5.k. */
public enum en5 {
    b
}
