package unnamed;

public final class DescriptorBuiltIns {
    /** The built-ins of the descriptor's module. */
    public static KotlinBuiltIns e(ClassDescriptor descriptor) {
        return descriptor.b;
    }
}
