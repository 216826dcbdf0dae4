package unnamed;

/** A Java array type with component b. */
public final class qc4 extends jd4 {
    public final jd4 b;

    qc4(jd4 b) {
        this.b = b;
    }
}
