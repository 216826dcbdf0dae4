package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A type computed on first use. */
public final class LazyWrappedType extends KotlinType {
    private final Lazy<KotlinType> a;

    public LazyWrappedType(StorageManager storage, Function0<KotlinType> computation) {
        a = storage.a(computation);
    }

    private KotlinType w() {
        return a.getValue();
    }

    @Override
    public Annotations getAnnotations() {
        return w().getAnnotations();
    }

    @Override
    public TypeConstructor D() {
        return w().D();
    }

    @Override
    public List<TypeProjection> A() {
        return w().A();
    }

    @Override
    public KotlinType k(Annotations annotations) {
        return w().k(annotations);
    }
}
