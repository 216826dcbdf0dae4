package unnamed;

/** Holds the five parts that MTH's get() builds. */
public final class qh5 {
    public final da3 a;
    public final wb3 b;
    public final yx0 c;
    public final me_2 d;
    public final ut4 e;

    public qh5(da3 a, wb3 b, yx0 c, me_2 d, ut4 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
