package unnamed;

/** Kinds of error types. */
public enum ErrorTypeKind { UNRESOLVED_JAVA_CLASS, MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER }
