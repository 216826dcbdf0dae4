package unnamed;

/** Resolver components: storage a, class resolver holder k, module o, reflection types p. */
public final class JavaResolverComponents {
    public final StorageManager a = new StorageManager();
    public final SingleModuleClassResolver k = new SingleModuleClassResolver();
    public final LazyJavaResolverContext o;
    public final ReflectionTypes p;

    JavaResolverComponents(LazyJavaResolverContext module) {
        o = module;
        p = new ReflectionTypes(module, a);
    }
}
