package unnamed;

public final class l11 {
    /** The built-ins of the descriptor's module. */
    public static wt2 e(la3 descriptor) {
        return descriptor.b;
    }
}
