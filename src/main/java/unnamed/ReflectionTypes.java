/*
 * Reflection types tied to a module. The member scope of the package named by
 * StandardNames.kotlinReflectFqName is built over the module's built-ins, and only when first
 * read, through the storage manager.
 */
package unnamed;

import kotlin.Lazy;

/** Reflection types: the module, the lazy scope kotlinReflectScope of its reflection package, the class lookup kClassDelegate and its delegatedProperties. */
public final class ReflectionTypes {
    /**
     * One entry per delegated property; kClass is the only one.
     */
    public static final NamedProperty[] delegatedProperties = {new NamedProperty("kClass")};
    public final LazyJavaResolverContext module;
    public final Lazy<MemberScope> kotlinReflectScope;
    public final ValueLookup kClassDelegate = new ValueLookup(0);

    ReflectionTypes(LazyJavaResolverContext module, StorageManager storage) {
        this.module = module;
        kotlinReflectScope = storage.createLazyValue(() -> new MemberScope(module.getBuiltIns(), StandardNames.kotlinReflectFqName));
    }
}
