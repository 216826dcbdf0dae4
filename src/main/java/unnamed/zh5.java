package unnamed;

/** Type attributes: the annotations a. */
public final class zh5 {
    public final w9 a;

    zh5(w9 a) {
        this.a = a;
    }
}
