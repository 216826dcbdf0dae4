package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A type parameter with its built-ins b and upper bounds d (nullable Any when none are given). */
public final class TypeParameterDescriptor extends ClassifierDescriptor {
    private final Name a;
    private final Variance v;
    public final KotlinBuiltIns b;
    public final List<KotlinType> d;

    public TypeParameterDescriptor(Name name, Variance variance, KotlinBuiltIns builtIns, KotlinType... bounds) {
        a = name;
        v = variance;
        b = builtIns;
        d = bounds.length == 0 ? Collections.singletonList(builtIns.o()) : Arrays.asList(bounds);
        c = new TypeConstructor(this, Collections.emptyList());
    }

    public Variance C() {
        return v;
    }

    public Name getName() {
        return a;
    }
}
