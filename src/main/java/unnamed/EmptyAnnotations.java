/*
 * An Annotations value that never yields any entries, whatever its kind. The shared instance empty
 * is what the type code passes when a type carries no annotations.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Kind 0 is the empty annotations in empty. Other kinds are only held (the providers' ProvidedParts gets kind 22). */
public final class EmptyAnnotations implements Annotations {
    public static final EmptyAnnotations empty = new EmptyAnnotations(0);
    public final int kind;

    public EmptyAnnotations(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return Collections.emptyIterator();
    }
}
