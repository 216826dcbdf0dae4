/*
 * Reads the built-ins a ClassDescriptor was constructed with.
 */
package unnamed;

public final class DescriptorBuiltIns {
    /** The built-ins of the descriptor's module. */
    public static KotlinBuiltIns getBuiltIns(ClassDescriptor descriptor) {
        return descriptor.builtIns;
    }
}
