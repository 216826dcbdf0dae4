package unnamed;

public final class kx7 {
    public static zh5 b(w9 annotations) {
        return new zh5(annotations);
    }
}
