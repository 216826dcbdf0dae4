/*
 * A simple type that stands for a failure: it has no annotations, no arguments, and a fresh
 * constructor with no declaration or parameters. It keeps the error kind and its message
 * arguments, and replaceAnnotations returns it unchanged.
 */
package unnamed;

import java.util.Collections;

/** An error type: its kind and its message arguments formatParams. Its constructor has no declaration. */
public final class ErrorType extends SimpleType {
    public final ErrorTypeKind kind;
    public final String[] formatParams;

    ErrorType(ErrorTypeKind kind, String[] formatParams) {
        super(TypeAttributeTranslator.toAttributes(EmptyAnnotations.empty), new TypeConstructor(null, Collections.emptyList()), Collections.emptyList(), false);
        this.kind = kind;
        this.formatParams = formatParams;
    }

    @Override
    public SimpleType replaceAnnotations(Annotations annotations) {
        return this;
    }
}
