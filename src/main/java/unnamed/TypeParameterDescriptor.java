/*
 * Describes a type parameter: its name, variance, built-ins and upper bounds. It also gives itself
 * a type constructor with no parameters of its own.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A type parameter with its builtIns and upperBounds (nullable Any when none are given). */
public final class TypeParameterDescriptor extends ClassifierDescriptor {
    private final Name name;
    private final Variance variance;
    public final KotlinBuiltIns builtIns;
    public final List<KotlinType> upperBounds;

    public TypeParameterDescriptor(Name name, Variance variance, KotlinBuiltIns builtIns, KotlinType... bounds) {
        this.name = name;
        this.variance = variance;
        this.builtIns = builtIns;
        // With no bounds the parameter gets the built-ins' default bound. Given bounds keep their
        // order, and erasure and star projection use only the first. Arrays.asList gives a
        // fixed-size list.
        upperBounds = bounds.length == 0 ? Collections.singletonList(builtIns.getDefaultBound()) : Arrays.asList(bounds);
        // The constructor points back to this parameter, which is how TypeUtils recognizes a bound
        // that refers to the parameter itself.
        typeConstructor = new TypeConstructor(this, Collections.emptyList());
    }

    public Variance getVariance() {
        return variance;
    }

    public Name getName() {
        return name;
    }
}
