/*
 * Looks up built-in classifiers in one package by appending a short name to the package's
 * qualified name.
 */
package unnamed;

/** The member scope of a package of the built-ins. */
public final class MemberScope {
    private final KotlinBuiltIns builtIns;
    private final FqName packageFqName;

    MemberScope(KotlinBuiltIns builtIns, FqName packageFqName) {
        this.builtIns = builtIns;
        this.packageFqName = packageFqName;
    }

    public ClassifierDescriptor getContributedClassifier(Name name, NoLookupLocation location) {
        // For example, package kotlin.reflect and name KClass give kotlin.reflect.KClass. The
        // location argument plays no part.
        return builtIns.getBuiltInClassByFqName(new FqName(packageFqName + "." + name.asString()));
    }
}
