package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Kind 0 is the empty annotations in y. Other kinds are only held (the providers' qh5 gets kind 22). */
public final class wb3 implements w9 {
    public static final wb3 y = new wb3(0);
    public final int kind;

    public wb3(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator<l9> iterator() {
        return Collections.emptyIterator();
    }
}
