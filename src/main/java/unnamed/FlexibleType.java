package unnamed;

import java.util.List;

/** A flexible type from lower bound a to upper bound b. Kind 0 is a raw type, kind 1 (from KotlinTypeFactory.a) a plain one. */
public final class FlexibleType extends UnwrappedType {
    public final SimpleType a;
    public final SimpleType b;
    public final int kind;

    public FlexibleType(SimpleType a, SimpleType b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Annotations getAnnotations() {
        return a.getAnnotations();
    }

    @Override
    public TypeConstructor D() {
        return a.b;
    }

    @Override
    public List<TypeProjection> A() {
        return a.c;
    }

    @Override
    public FlexibleType k(Annotations annotations) {
        return new FlexibleType(a.k(annotations), b.k(annotations), kind);
    }
}
