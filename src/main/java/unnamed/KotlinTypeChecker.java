/*
 * Decides subtyping between simple types using only nullability and the declared supertypes of
 * their classifiers. The shared defaultChecker instance holds no state.
 */
package unnamed;

/** Subtyping by nullability and class hierarchy (arguments are not compared). */
public final class KotlinTypeChecker {
    public static final KotlinTypeChecker defaultChecker = new KotlinTypeChecker();

    public boolean isSubtypeOf(SimpleType sub, SimpleType sup) {
        // A nullable sub matches only a nullable sup, so a nullable type against a non-null
        // kotlin.Any is false even though the classifier walk alone would succeed.
        return (!sub.isMarkedNullable || sup.isMarkedNullable) && isSubclassOf(sub.constructor.declarationDescriptor, sup.constructor.declarationDescriptor);
    }

    private static boolean isSubclassOf(ClassifierDescriptor sub, ClassifierDescriptor sup) {
        // An identical classifier or a kotlin.Any target ends the search at once, so every class
        // reaches Any without listing it among its supertypes.
        if (sub == sup || sup instanceof ClassDescriptor && ((ClassDescriptor) sup).fqName.value.equals("kotlin.Any")) {
            return true;
        }
        if (sub instanceof ClassDescriptor) {
            for (ClassDescriptor s : ((ClassDescriptor) sub).supertypes) {
                if (isSubclassOf(s, sup)) {
                    return true;
                }
            }
        }
        return false;
    }
}
