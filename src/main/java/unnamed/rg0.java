package unnamed;

public final class rg0 {
    public final int kind;

    public rg0(int kind) {
        this.kind = kind;
    }
}
