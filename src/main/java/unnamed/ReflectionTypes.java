package unnamed;

import kotlin.Lazy;

/** Reflection types: the module a, the lazy scope b of its reflection package, the class lookup c and its properties e. */
public final class ReflectionTypes {
    public static final NamedProperty[] e = {new NamedProperty("kClass")};
    public final LazyJavaResolverContext a;
    public final Lazy<MemberScope> b;
    public final ValueLookup c = new ValueLookup(0);

    ReflectionTypes(LazyJavaResolverContext a, StorageManager storage) {
        this.a = a;
        b = storage.a(() -> new MemberScope(a.g(), StandardNames.i));
    }
}
