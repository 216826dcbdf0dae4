package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;

/** Turns Java annotations into descriptors one at a time. */
public final class h91 implements Iterator<l9> {
    private final Iterator<Annotation> a;

    h91(Iterator<Annotation> a) {
        this.a = a;
    }

    @Override
    public boolean hasNext() {
        return a.hasNext();
    }

    @Override
    public l9 next() {
        return new l9(a.next());
    }
}
