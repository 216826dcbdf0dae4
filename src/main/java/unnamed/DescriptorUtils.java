/*
 * Copies a class descriptor's fully qualified name string into a new FqNameUnsafe.
 */
package unnamed;

public final class DescriptorUtils {
    public static FqNameUnsafe getFqName(ClassDescriptor descriptor) {
        return new FqNameUnsafe(descriptor.fqName.value);
    }
}
