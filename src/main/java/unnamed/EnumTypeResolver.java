package unnamed;

/**
 * An empty class with no state or behaviour of its own.
 */
public class EnumTypeResolver {
}
