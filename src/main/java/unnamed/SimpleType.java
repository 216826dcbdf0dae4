package unnamed;

import java.util.List;

/** A simple type: attributes a, constructor b, arguments c, nullability d. */
public class SimpleType extends UnwrappedType {
    public final TypeAttributes a;
    public final TypeConstructor b;
    public final List<TypeProjection> c;
    public final boolean d;

    public SimpleType(TypeAttributes a, TypeConstructor b, List<TypeProjection> c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public TypeAttributes z() {
        return a;
    }

    @Override
    public Annotations getAnnotations() {
        return a.a;
    }

    /** A copy with the given nullability. */
    public SimpleType j0_2(boolean nullable) {
        return new SimpleType(a, b, c, nullable);
    }

    @Override
    public TypeConstructor D() {
        return b;
    }

    @Override
    public List<TypeProjection> A() {
        return c;
    }

    @Override
    public SimpleType k(Annotations annotations) {
        return new SimpleType(TypeAttributeTranslator.b(annotations), b, c, d);
    }
}
