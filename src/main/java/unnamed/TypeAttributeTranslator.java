package unnamed;

public final class TypeAttributeTranslator {
    public static TypeAttributes b(Annotations annotations) {
        return new TypeAttributes(annotations);
    }
}
