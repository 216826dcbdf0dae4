package unnamed;

import java.util.Collections;

/** An error type of kind f with message arguments g. Its constructor has no declaration. */
public final class ErrorType extends SimpleType {
    public final ErrorTypeKind f;
    public final String[] g;

    ErrorType(ErrorTypeKind f, String[] g) {
        super(TypeAttributeTranslator.b(EmptyAnnotations.y), new TypeConstructor(null, Collections.emptyList()), Collections.emptyList(), false);
        this.f = f;
        this.g = g;
    }

    @Override
    public SimpleType k(Annotations annotations) {
        return this;
    }
}
