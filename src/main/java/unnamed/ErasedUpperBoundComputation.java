package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The erased upper bound of parameter b, for the raw arguments of type e with constructor d. */
public final class ErasedUpperBoundComputation implements Function0<KotlinType> {
    private final MultiTypeHolder a;
    private final TypeParameterDescriptor b;
    private final JavaTypeAttributes c;
    private final TypeConstructor d;
    private final JavaClassifierType e;

    public ErasedUpperBoundComputation(MultiTypeHolder resolver, TypeParameterDescriptor b, JavaTypeAttributes c, TypeConstructor d, JavaClassifierType e) {
        a = resolver;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public KotlinType invoke() {
        List<TypeProjection> stars = new ArrayList<>();
        for (TypeParameterDescriptor p : d.getParameters()) {
            stars.add(new StarProjectionImpl(p));
        }
        SimpleType defaultType = KotlinTypeFactory.c(TypeAttributeTranslator.b(EmptyAnnotations.y), d, stars, false);
        return ((TypeParameterUpperBoundEraser) a.extra).a(b, JavaTypeAttributes.a(c, null, e.d(), null, defaultType, 27));
    }
}
