/*
 * Turns reflected Java classes into class descriptors, cached by the Class loaded through the
 * module's class loader. Each type parameter's descriptor is recorded by its type variable, so the
 * bound resolution can find it later.
 */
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
    private final LazyJavaResolverContext module;
    private final HashMap<Class<?>, ClassDescriptor> classes = new HashMap<>();
    private final HashMap<TypeVariable<?>, TypeParameterDescriptor> typeParameters = new HashMap<>();
    private final MultiTypeHolder typeResolver;

    public JavaDescriptorResolver(LazyJavaResolverContext module) {
        this.module = module;
        // The resolver reads the shared type-parameter map, so it only knows parameters of classes
        // already resolved here.
        typeResolver = new MultiTypeHolder(module, p -> typeParameters.get(p.typeVariable));
    }

    public ClassDescriptor resolveClass(JavaClass javaClass) {
        Class<?> cls;
        try {
            // Loads by name without initializing the class. The Class loaded here, not the one
            // given, becomes the cache key.
            cls = Class.forName(javaClass.klass.getName(), false, module.getClass().getClassLoader());
        } catch (ClassNotFoundException unknown) {
            return null;
        }
        ClassDescriptor descriptor = classes.get(cls);
        if (descriptor == null) {
            List<TypeParameterDescriptor> parameters = new ArrayList<>();
            for (TypeVariable<?> v : cls.getTypeParameters()) {
                Type[] java = v.getBounds();
                // A lone Object bound is dropped, so <T> gets no bounds, while <T extends Number &
                // Comparable> keeps both.
                KotlinType[] bounds = new KotlinType[java.length == 1 && java[0] == Object.class ? 0 : java.length];
                for (int i = 0; i < bounds.length; i++) {
                    Type bound = java[i];
                    // The lambda looks up typeParameters.get(v) only when it runs, after put below
                    // has stored the parameter. So a self-referring bound such as T extends
                    // Comparable<T> can find it.
                    bounds[i] = new LazyWrappedType(module.components.storageManager, () -> typeResolver.toSimpleType(JavaType.create(bound), TypeUsageAttributes.toAttributes(TypeUsage.COMMON, false, typeParameters.get(v), 1)));
                }
                TypeParameterDescriptor parameter = new TypeParameterDescriptor(Name.identifier(v.getName()), Variance.INVARIANT, module.getBuiltIns(), bounds);
                typeParameters.put(v, parameter);
                parameters.add(parameter);
            }
            descriptor = new ClassDescriptor(module.getBuiltIns(), javaClass.getFqName(), Collections.emptyList(), parameters);
            classes.put(cls, descriptor);
        }
        return descriptor;
    }
}
