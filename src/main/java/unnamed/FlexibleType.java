/*
 * A type spanning two simple bounds. Annotations, constructor and arguments are all read from
 * lowerBound. replaceAnnotations rebuilds both bounds with the new annotations and keeps kind.
 */
package unnamed;

import java.util.List;

/** A flexible type from lowerBound to upperBound. Kind 0 is a raw type, kind 1 (from KotlinTypeFactory.flexibleType) a plain one. */
public final class FlexibleType extends UnwrappedType {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;
    public final int kind;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound, int kind) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.kind = kind;
    }

    @Override
    public Annotations getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public TypeConstructor getConstructor() {
        // Reads the lower bound's constructor field directly, so the upper bound's constructor
        // never shows through here.
        return lowerBound.constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return lowerBound.arguments;
    }

    @Override
    public FlexibleType replaceAnnotations(Annotations annotations) {
        // Both bounds get the same annotations so that they stay in step.
        return new FlexibleType(lowerBound.replaceAnnotations(annotations), upperBound.replaceAnnotations(annotations), kind);
    }
}
