package unnamed;

/** Subtyping by nullability and class hierarchy (arguments are not compared). */
public final class ju2 {
    public static final ju2 a = new ju2();

    public boolean b(px4 sub, px4 sup) {
        return (!sub.d || sup.d) && c(sub.b.a, sup.b.a);
    }

    private static boolean c(hf0 sub, hf0 sup) {
        if (sub == sup || sup instanceof la3 && ((la3) sup).a.a.equals("kotlin.Any")) {
            return true;
        }
        if (sub instanceof la3) {
            for (la3 s : ((la3) sub).d) {
                if (c(s, sup)) {
                    return true;
                }
            }
        }
        return false;
    }
}
