package unnamed;

import java.util.List;

/** A class descriptor: FQ name a, the built-ins b of its module, supertypes d. */
public final class ClassDescriptor extends ClassifierDescriptor {
    public final FqName a;
    final KotlinBuiltIns b;
    final List<ClassDescriptor> d;

    ClassDescriptor(KotlinBuiltIns b, FqName a, List<ClassDescriptor> d, List<TypeParameterDescriptor> parameters) {
        this.a = a;
        this.b = b;
        this.d = d;
        c = new TypeConstructor(this, parameters);
    }

    @Override
    public String toString() {
        return a.a;
    }
}
