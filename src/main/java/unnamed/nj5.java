package unnamed;

/** How a Java type is used. */
public enum nj5 { COMMON, SUPERTYPE }
