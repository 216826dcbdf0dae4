/*
 * Central resolver state: it owns the components, one KotlinBuiltIns instance and a cache of
 * classes created for names that resolve to nothing. The constructor wires the components' module
 * class resolver back to a JavaDescriptorResolver over this same context. Other code gets
 * built-ins and unresolved classes through here, so each is shared by every resolver using the
 * context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The resolver context and its module: components, built-ins getBuiltIns(), and getNotFoundClass
 * for classes that can't be found. Its class resolver knows every class that its class loader can
 * load.
 */
public final class LazyJavaResolverContext {
    public final JavaResolverComponents components;
    private final KotlinBuiltIns builtIns = new KotlinBuiltIns();
    /**
     * The cache is keyed by fully qualified name, so two ClassIds that give the same single FqName
     * share one descriptor.
     */
    private final HashMap<FqName, ClassDescriptor> notFoundClasses = new HashMap<>();

    public LazyJavaResolverContext() {
        components = new JavaResolverComponents(this);
        components.moduleClassResolver.resolver = new JavaDescriptorResolver(this);
    }

    public KotlinBuiltIns getBuiltIns() {
        return builtIns;
    }

    /** A stand-in class, cached by id, with the first count of invariant type parameters. */
    public ClassDescriptor getNotFoundClass(ClassId id, List counts) {
        FqName fqName = id.asSingleFqName();
        ClassDescriptor descriptor = notFoundClasses.get(fqName);
        if (descriptor == null) {
            List<TypeParameterDescriptor> parameters = new ArrayList<>();
            // Only the first entry of counts is read; for example, counts [2] gives parameters T0
            // and T1, and an empty list throws.
            for (int i = 0; i < (Integer) counts.get(0); i++) {
                parameters.add(new TypeParameterDescriptor(Name.identifier("T" + i), Variance.INVARIANT, builtIns));
            }
            descriptor = new ClassDescriptor(builtIns, fqName, Collections.emptyList(), parameters);
            // Later calls for the same name return this descriptor even if they pass a different
            // count.
            notFoundClasses.put(fqName, descriptor);
        }
        return descriptor;
    }
}
