/*
 * An empty type with no state, created by SecondPartProvider.
 */
package unnamed;

public final class SecondProvidedPart {
}
