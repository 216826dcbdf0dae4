package unnamed;

/** Kinds of error types. */
public enum if1 { UNRESOLVED_JAVA_CLASS, MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER }
