package unnamed;

import java.util.List;

/** A type constructor: declaration a (null for an error type) and its parameters. */
public final class ei5 {
    public final hf0 a;
    private final List<cj5> b;

    ei5(hf0 a, List<cj5> b) {
        this.a = a;
        this.b = b;
    }

    public List<cj5> getParameters() {
        return b;
    }
}
