package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Resolves Java classes of the module's packages b to descriptors (cached); other classes are unknown. */
public final class z23 {
    private final wt2 a;
    private final List<String> b;
    private final HashMap<Class<?>, la3> c = new HashMap<>();

    public z23(wt2 builtIns, String... packages) {
        a = builtIns;
        b = Arrays.asList(packages);
    }

    public la3 D(wc4 javaClass) {
        Class<?> cls = javaClass.a;
        String name = cls.getName();
        if (!b.contains(name.substring(0, Math.max(name.lastIndexOf('.'), 0)))) {
            return null;
        }
        la3 descriptor = c.get(cls);
        if (descriptor == null) {
            List<cj5> parameters = new ArrayList<>();
            for (TypeVariable<?> v : cls.getTypeParameters()) {
                parameters.add(new cj5(ad3.e(v.getName()), yp5.INVARIANT, a));
            }
            descriptor = new la3(a, javaClass.c(), Collections.emptyList(), parameters);
            c.put(cls, descriptor);
        }
        return descriptor;
    }
}
