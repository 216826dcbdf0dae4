/*
 * A mutable holder whose resolver field stays null until its owner assigns it.
 */
package unnamed;

/** Holds the class resolver, set once the components exist. */
public final class SingleModuleClassResolver {
    public JavaDescriptorResolver resolver;
}
