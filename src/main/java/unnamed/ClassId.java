/*
 * asSingleFqName builds one FqName by joining the package FqName's string form, a dot and the
 * relative name's asString.
 */
package unnamed;

/** A class id: packageFqName and the relativeClassName relative to it. */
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
