/*
 * Checks how MultiTypeHolder, built with a LazyJavaResolverContext and a resolver, maps Java
 * reflection types to Kotlin types. Each test wraps a Type in JavaType, converts it with
 * toSimpleType and inspects the result. Primitives map to Kotlin primitives, and most reference
 * types become a FlexibleType with a non-null lower bound and a nullable upper bound. Unresolvable
 * or ill-formed inputs yield error types or assertion failures. The fields ext and sup exist only
 * so their generic types can be read by reflection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.junit.Test;

public class KotlinTypesTest {
    /**
     * Never assigned; read through field("ext") and field("sup") to obtain wildcard List types.
     */
    List<? extends Number> ext;
    List<? super Number> sup;

    private final LazyJavaResolverContext context = new LazyJavaResolverContext();
    private final MultiTypeHolder resolver = new MultiTypeHolder(context, p -> null);
    /**
     * Common-usage attributes shared by most tests; the supertype case builds its own.
     */
    private final JavaTypeAttributes common = TypeUsageAttributes.toAttributes(TypeUsage.COMMON, false, null, 7);

    private KotlinType map(Type type, JavaTypeAttributes attr) {
        return resolver.toSimpleType(JavaType.create(type), attr);
    }

    private Type field(String name) throws Exception {
        return getClass().getDeclaredField(name).getGenericType();
    }

    private static String name(KotlinType type) {
        // Reads the fully qualified name from the constructor's class descriptor; a non-class
        // descriptor would fail the cast.
        return ((ClassDescriptor) type.getConstructor().declarationDescriptor).fqName.value;
    }

    @Test
    public void primitivesVoidAndClasses() {
        KotlinType i = map(int.class, common);
        assertSame(context.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.INT).getConstructor(), i.getConstructor());
        assertEquals("kotlin.Unit", name(map(void.class, common)));

        FlexibleType string = (FlexibleType) map(String.class, common);
        // Kind 1 here and 0 for raw List tell the two flexible forms apart.
        assertEquals(1, string.kind);
        assertEquals("kotlin.String", name(string.lowerBound));
        assertFalse(string.lowerBound.isMarkedNullable);
        assertSame(string.lowerBound.constructor, string.upperBound.constructor);
        assertTrue(string.upperBound.isMarkedNullable);

        // Used as a supertype, String maps to a plain non-null type with no flexible bounds.
        SimpleType supertype = (SimpleType) map(String.class, TypeUsageAttributes.toAttributes(TypeUsage.SUPERTYPE, false, null, 7));
        assertEquals("kotlin.String", name(supertype));
        assertFalse(supertype.isMarkedNullable);
    }

    @Test
    public void wildcardsKeepVarianceAndPickMutability() throws Exception {
        FlexibleType ext = (FlexibleType) map(field("ext"), common);
        assertEquals("kotlin.collections.MutableList", name(ext.lowerBound));
        // The lower bound keeps the Java out projection on the mutable list.
        assertEquals(Variance.OUT_VARIANCE, ext.lowerBound.arguments.get(0).projectionKind);
        assertEquals("kotlin.Number", name(ext.lowerBound.arguments.get(0).type));
        // The read-only list declares E as out, so its argument needs no projection.
        assertEquals("kotlin.collections.List", name(ext.upperBound));
        assertEquals(Variance.INVARIANT, ext.upperBound.arguments.get(0).projectionKind);

        // A super wildcard only makes sense on the mutable list, so both bounds are mutable.
        FlexibleType sup = (FlexibleType) map(field("sup"), common);
        assertEquals("kotlin.collections.MutableList", name(sup.upperBound));
        assertEquals(Variance.IN_VARIANCE, sup.upperBound.arguments.get(0).projectionKind);
        assertTrue(sup.upperBound.isMarkedNullable);
    }

    @Test
    public void rawTypeHasErasedAndStarBounds() {
        FlexibleType raw = (FlexibleType) map(List.class, common);
        assertEquals(0, raw.kind);
        assertEquals("kotlin.collections.MutableList", name(raw.lowerBound));
        TypeProjection erased = raw.lowerBound.arguments.get(0);
        assertEquals(Variance.INVARIANT, erased.projectionKind);
        // The lower bound replaces the absent argument with Any, invariantly, while the upper
        // bound uses a star projection.
        assertEquals("kotlin.Any", name(erased.type));
        assertEquals("kotlin.collections.List", name(raw.upperBound));
        assertTrue(raw.upperBound.arguments.get(0) instanceof StarProjectionImpl);
        assertTrue(raw.upperBound.isMarkedNullable);

        // EnumSet's E extends Enum<E>: a recursive bound gives stars, whose bound is Enum, not Any.
        FlexibleType enums = (FlexibleType) map(java.util.EnumSet.class, common);
        assertTrue(enums.lowerBound.arguments.get(0) instanceof StarProjectionImpl);
        assertEquals("kotlin.Enum", name(enums.lowerBound.arguments.get(0).type));
    }

    @Test
    public void arraysAreFlexible() {
        FlexibleType array = (FlexibleType) map(String[].class, common);
        assertEquals("kotlin.Array", name(array.lowerBound));
        assertEquals(Variance.INVARIANT, array.lowerBound.arguments.get(0).projectionKind);
        assertEquals("kotlin.String", name(array.lowerBound.arguments.get(0).type));
        // The lower bound is invariant Array<String>, the upper a nullable Array<out String>.
        assertEquals(Variance.OUT_VARIANCE, array.upperBound.arguments.get(0).projectionKind);
        assertTrue(array.upperBound.isMarkedNullable);

        FlexibleType ints = (FlexibleType) map(int[].class, common);
        // Primitive arrays map to the dedicated IntArray rather than Array<Int>.
        assertEquals("kotlin.IntArray", name(ints.lowerBound));
        assertTrue(ints.upperBound.isMarkedNullable);
    }

    @Test
    public void unknownClassesAndWrongArgumentCountsGiveErrors() {
        assertEquals("java.io.File", name(((FlexibleType) map(File.class, common)).lowerBound));
        // A proxy class defined by a fresh class loader is not found by the resolver, which
        // returns an UNRESOLVED_JAVA_CLASS error type instead of throwing.
        Class<?> elsewhere = java.lang.reflect.Proxy.newProxyInstance(new ClassLoader(getClass().getClassLoader()) {},
                new Class<?>[] {Runnable.class}, (proxy, method, args) -> null).getClass();
        assertEquals(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, ((ErrorType) map(elsewhere, common)).kind);
        class Local {}
        // A local class has no canonical name, so mapping fails with an AssertionError naming its
        // binary name.
        AssertionError noName = assertThrows(AssertionError.class, () -> map(Local.class, common));
        assertTrue(noName.getMessage().endsWith("KotlinTypesTest$1Local"));
        assertEquals("java.util.ArrayList", name(((FlexibleType) map(java.util.ArrayList.class, common)).lowerBound));

        ParameterizedType twoArguments = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[] {String.class, String.class};
            }

            public Type getRawType() {
                return List.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        // List declares one parameter E but receives two arguments; the mismatch turns the
        // argument into an error type naming E.
        ErrorType argument = (ErrorType) ((FlexibleType) map(twoArguments, common)).lowerBound.arguments.get(0).type;
        assertEquals(ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, argument.kind);
        assertEquals("E", argument.formatParams[0]);
    }
}
