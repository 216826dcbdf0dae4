/*
 * A KotlinType whose every query forwards to a type computed once through the storage manager's
 * lazy value. Construction does no work, and the computation runs on first access.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A type computed on first use. */
public final class LazyWrappedType extends KotlinType {
    private final Lazy<KotlinType> lazyValue;

    public LazyWrappedType(StorageManager storage, Function0<KotlinType> computation) {
        lazyValue = storage.createLazyValue(computation);
    }

    /**
     * Every member goes through here, so the computation runs on whichever call comes first.
     */
    private KotlinType getDelegate() {
        return lazyValue.getValue();
    }

    @Override
    public Annotations getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public KotlinType replaceAnnotations(Annotations annotations) {
        // Returns the delegate's own copy rather than a new lazy wrapper, so the result no longer
        // defers anything.
        return getDelegate().replaceAnnotations(annotations);
    }
}
