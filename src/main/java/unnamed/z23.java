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
public final class z23 {
    private final ut4 a;
    private final HashMap<Class<?>, la3> c = new HashMap<>();
    private final HashMap<TypeVariable<?>, cj5> d = new HashMap<>();
    private final MultiTypeHolder e;

    public z23(ut4 module) {
        a = module;
        e = new MultiTypeHolder(module, p -> d.get(p.a));
    }

    public la3 D(wc4 javaClass) {
        Class<?> cls;
        try {
            cls = Class.forName(javaClass.a.getName(), false, a.getClass().getClassLoader());
        } catch (ClassNotFoundException unknown) {
            return null;
        }
        la3 descriptor = c.get(cls);
        if (descriptor == null) {
            List<cj5> parameters = new ArrayList<>();
            for (TypeVariable<?> v : cls.getTypeParameters()) {
                Type[] java = v.getBounds();
                hu2[] bounds = new hu2[java.length == 1 && java[0] == Object.class ? 0 : java.length];
                for (int i = 0; i < bounds.length; i++) {
                    Type bound = java[i];
                    bounds[i] = new hw2(a.y.a, () -> e.toSimpleType(jd4.a(bound), li7.a(nj5.COMMON, false, d.get(v), 1)));
                }
                cj5 parameter = new cj5(ad3.e(v.getName()), yp5.INVARIANT, a.g(), bounds);
                d.put(v, parameter);
                parameters.add(parameter);
            }
            descriptor = new la3(a.g(), javaClass.c(), Collections.emptyList(), parameters);
            c.put(cls, descriptor);
        }
        return descriptor;
    }
}
