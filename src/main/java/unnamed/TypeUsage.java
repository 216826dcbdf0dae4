package unnamed;

/** How a Java type is used. */
public enum TypeUsage { COMMON, SUPERTYPE }
