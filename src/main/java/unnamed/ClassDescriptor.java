package unnamed;

import java.util.List;

/** A class descriptor: fqName, the builtIns of its module, supertypes. */
public final class ClassDescriptor extends ClassifierDescriptor {
    public final FqName fqName;
    final KotlinBuiltIns builtIns;
    final List<ClassDescriptor> supertypes;

    ClassDescriptor(KotlinBuiltIns b, FqName a, List<ClassDescriptor> d, List<TypeParameterDescriptor> parameters) {
        this.fqName = a;
        this.builtIns = b;
        this.supertypes = d;
        typeConstructor = new TypeConstructor(this, parameters);
    }

    @Override
    public String toString() {
        return fqName.value;
    }
}
