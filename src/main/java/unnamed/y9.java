package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Annotations joined from several sets, or taken from a list of descriptors. */
public final class y9 implements w9 {
    private final List<l9> a = new ArrayList<>();

    public y9(w9[] sets) {
        for (w9 set : sets) {
            for (l9 annotation : set) {
                a.add(annotation);
            }
        }
    }

    /** The int only picks this overload. */
    public y9(List annotations, int unused) {
        a.addAll(annotations);
    }

    @Override
    public Iterator<l9> iterator() {
        return a.iterator();
    }
}
