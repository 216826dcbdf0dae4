package unnamed;

/** Where a lookup comes from. */
public enum mg3 { FROM_REFLECTION }
