package unnamed;

/** Resolver components: storage a, class resolver holder k, module o, reflection types p. */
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
