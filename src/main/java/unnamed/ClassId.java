package unnamed;

/** A class id: package b and the name c relative to it. */
public final class ClassId {
    private final FqName packageFqName;
    private final Name relativeClassName;

    public ClassId(FqName packageName, Name name) {
        packageFqName = packageName;
        relativeClassName = name;
    }

    public FqName asSingleFqName() {
        return new FqName(packageFqName + "." + relativeClassName.asString());
    }
}
