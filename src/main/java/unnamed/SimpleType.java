/*
 * Models a type that is not wrapped as attributes, constructor, arguments and nullability, all
 * fixed at construction. Changing the nullability or the annotations yields a new SimpleType that
 * shares the other parts.
 */
package unnamed;

import java.util.List;

/** A simple type: attributes, constructor, arguments, nullability isMarkedNullable. */
public class SimpleType extends UnwrappedType {
    public final TypeAttributes attributes;
    public final TypeConstructor constructor;
    public final List<TypeProjection> arguments;
    public final boolean isMarkedNullable;

    public SimpleType(TypeAttributes attributes, TypeConstructor constructor, List<TypeProjection> arguments, boolean isMarkedNullable) {
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.isMarkedNullable = isMarkedNullable;
    }

    public TypeAttributes getAttributes() {
        return attributes;
    }

    @Override
    public Annotations getAnnotations() {
        // Annotations are not stored directly. They are read from the attributes, which is the
        // form replaceAnnotations converts them into.
        return attributes.annotations;
    }

    /** A copy with the given nullability. */
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // The constructor and the argument list are shared with the copy by reference, so that
        // list must not be changed through either instance.
        return new SimpleType(attributes, constructor, arguments, nullable);
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public SimpleType replaceAnnotations(Annotations annotations) {
        // Nullability and arguments carry over; only the attributes change, built from the
        // annotations by TypeAttributeTranslator.
        return new SimpleType(TypeAttributeTranslator.toAttributes(annotations), constructor, arguments, isMarkedNullable);
    }
}
