/*
 * Computes an erased upper bound on demand. invoke first builds the default type of
 * typeConstructor with every parameter star-projected. It then asks the resolver's eraser for
 * typeParameter's erased bound, using a copy of attr that carries that default type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The erased upper bound of typeParameter, for the raw arguments of javaType with typeConstructor. */
public final class ErasedUpperBoundComputation implements Function0<KotlinType> {
    private final MultiTypeHolder typeResolver;
    private final TypeParameterDescriptor typeParameter;
    private final JavaTypeAttributes attr;
    private final TypeConstructor typeConstructor;
    private final JavaClassifierType javaType;

    public ErasedUpperBoundComputation(MultiTypeHolder resolver, TypeParameterDescriptor typeParameter, JavaTypeAttributes attr, TypeConstructor typeConstructor, JavaClassifierType javaType) {
        typeResolver = resolver;
        this.typeParameter = typeParameter;
        this.attr = attr;
        this.typeConstructor = typeConstructor;
        this.javaType = javaType;
    }

    @Override
    public KotlinType invoke() {
        List<TypeProjection> stars = new ArrayList<>();
        for (TypeParameterDescriptor p : typeConstructor.getParameters()) {
            stars.add(new StarProjectionImpl(p));
        }
        // A constructor with parameters K and V yields the type with arguments *, *, no
        // annotations and not nullable.
        SimpleType defaultType = KotlinTypeFactory.simpleType(TypeAttributeTranslator.toAttributes(EmptyAnnotations.empty), typeConstructor, stars, false);
        // Mask 27 sets bits 2 and 16 but not 32, so attr's flexibility and visited set are kept
        // and the star-projected type replaces its default type.
        return ((TypeParameterUpperBoundEraser) typeResolver.extra).getErasedUpperBound(typeParameter, JavaTypeAttributes.copy(attr, null, javaType.isRaw(), null, defaultType, 27));
    }
}
