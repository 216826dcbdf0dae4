package unnamed;

/** A class id: package b and the name c relative to it. */
public final class ClassId {
    private final FqName b;
    private final Name c;

    public ClassId(FqName packageName, Name name) {
        b = packageName;
        c = name;
    }

    public FqName a() {
        return new FqName(b + "." + c.b());
    }
}
