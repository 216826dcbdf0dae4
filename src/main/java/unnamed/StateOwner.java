package unnamed;

/**
 * An empty final class with no fields, methods or state of its own.
 */
public final class StateOwner {
}
