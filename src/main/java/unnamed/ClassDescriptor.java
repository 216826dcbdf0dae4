/*
 * Describes a class by fqName, module built-ins and supertypes, and creates its TypeConstructor
 * from this and the type parameters.
 */
package unnamed;

import java.util.List;

/** A class descriptor: fqName, the builtIns of its module, supertypes. */
public final class ClassDescriptor extends ClassifierDescriptor {
    public final FqName fqName;
    final KotlinBuiltIns builtIns;
    final List<ClassDescriptor> supertypes;

    ClassDescriptor(KotlinBuiltIns builtIns, FqName fqName, List<ClassDescriptor> supertypes, List<TypeParameterDescriptor> parameters) {
        this.fqName = fqName;
        this.builtIns = builtIns;
        this.supertypes = supertypes;
        // Runs last, so the TypeConstructor receives this with every field already assigned.
        typeConstructor = new TypeConstructor(this, parameters);
    }

    @Override
    public String toString() {
        return fqName.value;
    }
}
