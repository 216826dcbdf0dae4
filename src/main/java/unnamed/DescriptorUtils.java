package unnamed;

public final class DescriptorUtils {
    public static FqNameUnsafe g(ClassDescriptor descriptor) {
        return new FqNameUnsafe(descriptor.a.a);
    }
}
