package unnamed;

/** The member scope of a package of the built-ins. */
public final class MemberScope {
    private final KotlinBuiltIns a;
    private final FqName b;

    MemberScope(KotlinBuiltIns a, FqName b) {
        this.a = a;
        this.b = b;
    }

    public ClassifierDescriptor e(Name name, NoLookupLocation location) {
        return a.j(new FqName(b + "." + name.b()));
    }
}
