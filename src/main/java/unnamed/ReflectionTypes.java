package unnamed;

import kotlin.Lazy;

/** Reflection types: the module, the lazy scope kotlinReflectScope of its reflection package, the class lookup kClassDelegate and its delegatedProperties. */
public final class ReflectionTypes {
    public static final NamedProperty[] delegatedProperties = {new NamedProperty("kClass")};
    public final LazyJavaResolverContext module;
    public final Lazy<MemberScope> kotlinReflectScope;
    public final ValueLookup kClassDelegate = new ValueLookup(0);

    ReflectionTypes(LazyJavaResolverContext a, StorageManager storage) {
        this.module = a;
        kotlinReflectScope = storage.createLazyValue(() -> new MemberScope(a.getBuiltIns(), StandardNames.kotlinReflectFqName));
    }
}
