package unnamed;

public final class j11 {
    public static tv1 g(la3 descriptor) {
        return new tv1(descriptor.a.a);
    }
}
