package unnamed;

public final class da3 {
    public final int kind;

    public da3(int kind) {
        this.kind = kind;
    }
}
