package unnamed;

/** A type that is not lazily wrapped: simple (SimpleType) or flexible (FlexibleType). */
public abstract class UnwrappedType extends KotlinType {
}
