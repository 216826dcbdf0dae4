package unnamed;

/**
 * An emoji's metadata. The low bits of c cache whether the font draws it (0 not checked, 1 no,
 * 2 yes); bit 4 is kept apart from that check.
 */
public final class bk5 {

    public int c;
    private final x33 a;

    public bk5(x33 item) {
        a = item;
    }

    public x33 b() {
        return a;
    }
}
