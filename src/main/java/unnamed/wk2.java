package unnamed;

/** Which bound of a flexible type is being built. */
public enum wk2 { FLEXIBLE_LOWER_BOUND, FLEXIBLE_UPPER_BOUND, INFLEXIBLE }
