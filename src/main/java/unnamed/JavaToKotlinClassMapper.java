package unnamed;

public final class JavaToKotlinClassMapper {
    /** The mutable class of a read-only collection class. */
    public static ClassDescriptor m(ClassDescriptor readOnly) {
        return DescriptorBuiltIns.e(readOnly).j(JavaToKotlinClassMap.k.get(DescriptorUtils.g(readOnly)));
    }
}
