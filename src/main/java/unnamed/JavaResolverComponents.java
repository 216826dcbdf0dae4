/*
 * Groups the pieces the resolver shares. Each instance makes its own storage manager and class
 * resolver, and builds reflection types from the module and that storage manager.
 */
package unnamed;

/** Resolver components: storageManager, class resolver holder moduleClassResolver, module, reflectionTypes. */
public final class JavaResolverComponents {
    public final StorageManager storageManager = new StorageManager();
    public final SingleModuleClassResolver moduleClassResolver = new SingleModuleClassResolver();
    public final LazyJavaResolverContext module;
    public final ReflectionTypes reflectionTypes;

    JavaResolverComponents(LazyJavaResolverContext module) {
        this.module = module;
        reflectionTypes = new ReflectionTypes(module, storageManager);
    }
}
