package unnamed;

/** Subtyping by nullability and class hierarchy (arguments are not compared). */
public final class KotlinTypeChecker {
    public static final KotlinTypeChecker a = new KotlinTypeChecker();

    public boolean b(SimpleType sub, SimpleType sup) {
        return (!sub.d || sup.d) && c(sub.b.a, sup.b.a);
    }

    private static boolean c(ClassifierDescriptor sub, ClassifierDescriptor sup) {
        if (sub == sup || sup instanceof ClassDescriptor && ((ClassDescriptor) sup).a.a.equals("kotlin.Any")) {
            return true;
        }
        if (sub instanceof ClassDescriptor) {
            for (ClassDescriptor s : ((ClassDescriptor) sub).d) {
                if (c(s, sup)) {
                    return true;
                }
            }
        }
        return false;
    }
}
