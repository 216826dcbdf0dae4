package unnamed;

/** Which bound of a flexible type is being built. */
public enum JavaTypeFlexibility { FLEXIBLE_LOWER_BOUND, FLEXIBLE_UPPER_BOUND, INFLEXIBLE }
