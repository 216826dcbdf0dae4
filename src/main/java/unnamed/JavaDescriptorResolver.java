package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves each Java class that the module's class loader can load by its name to a descriptor
 * (cached); a class it cannot load is unknown. Type parameters get their Java bounds, resolved on
 * first use by a resolver that knows the parameters of the classes resolved here.
 */
public final class JavaDescriptorResolver {
    private final LazyJavaResolverContext a;
    private final HashMap<Class<?>, ClassDescriptor> c = new HashMap<>();
    private final HashMap<TypeVariable<?>, TypeParameterDescriptor> d = new HashMap<>();
    private final MultiTypeHolder e;

    public JavaDescriptorResolver(LazyJavaResolverContext module) {
        a = module;
        e = new MultiTypeHolder(module, p -> d.get(p.a));
    }

    public ClassDescriptor D(JavaClass javaClass) {
        Class<?> cls;
        try {
            cls = Class.forName(javaClass.a.getName(), false, a.getClass().getClassLoader());
        } catch (ClassNotFoundException unknown) {
            return null;
        }
        ClassDescriptor descriptor = c.get(cls);
        if (descriptor == null) {
            List<TypeParameterDescriptor> parameters = new ArrayList<>();
            for (TypeVariable<?> v : cls.getTypeParameters()) {
                Type[] java = v.getBounds();
                KotlinType[] bounds = new KotlinType[java.length == 1 && java[0] == Object.class ? 0 : java.length];
                for (int i = 0; i < bounds.length; i++) {
                    Type bound = java[i];
                    bounds[i] = new LazyWrappedType(a.y.a, () -> e.toSimpleType(JavaType.a(bound), TypeUsageAttributes.a(TypeUsage.COMMON, false, d.get(v), 1)));
                }
                TypeParameterDescriptor parameter = new TypeParameterDescriptor(Name.e(v.getName()), Variance.INVARIANT, a.g(), bounds);
                d.put(v, parameter);
                parameters.add(parameter);
            }
            descriptor = new ClassDescriptor(a.g(), javaClass.c(), Collections.emptyList(), parameters);
            c.put(cls, descriptor);
        }
        return descriptor;
    }
}
