/*
 * Wraps annotations in a new TypeAttributes, the form in which SimpleType stores them.
 */
package unnamed;

public final class TypeAttributeTranslator {
    public static TypeAttributes toAttributes(Annotations annotations) {
        return new TypeAttributes(annotations);
    }
}
