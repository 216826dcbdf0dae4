package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The resolver context and its module: components y, built-ins g(), and p for classes that can't
 * be found. Its class resolver knows every class that its class loader can load.
 */
public final class LazyJavaResolverContext {
    public final JavaResolverComponents y;
    private final KotlinBuiltIns x = new KotlinBuiltIns();
    private final HashMap<FqName, ClassDescriptor> n = new HashMap<>();

    public LazyJavaResolverContext() {
        y = new JavaResolverComponents(this);
        y.k.x = new JavaDescriptorResolver(this);
    }

    public KotlinBuiltIns g() {
        return x;
    }

    /** A stand-in class, cached by id, with the first count of invariant type parameters. */
    public ClassDescriptor p(ClassId id, List counts) {
        FqName fqName = id.a();
        ClassDescriptor descriptor = n.get(fqName);
        if (descriptor == null) {
            List<TypeParameterDescriptor> parameters = new ArrayList<>();
            for (int i = 0; i < (Integer) counts.get(0); i++) {
                parameters.add(new TypeParameterDescriptor(Name.e("T" + i), Variance.INVARIANT, x));
            }
            descriptor = new ClassDescriptor(x, fqName, Collections.emptyList(), parameters);
            n.put(fqName, descriptor);
        }
        return descriptor;
    }
}
