package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.junit.Test;

public class KotlinTypesTest {
    List<? extends Number> ext;
    List<? super Number> sup;

    private final LazyJavaResolverContext context = new LazyJavaResolverContext();
    private final MultiTypeHolder resolver = new MultiTypeHolder(context, p -> null);
    private final JavaTypeAttributes common = TypeUsageAttributes.a(TypeUsage.COMMON, false, null, 7);

    private KotlinType map(Type type, JavaTypeAttributes attr) {
        return resolver.toSimpleType(JavaType.a(type), attr);
    }

    private Type field(String name) throws Exception {
        return getClass().getDeclaredField(name).getGenericType();
    }

    private static String name(KotlinType type) {
        return ((ClassDescriptor) type.D().a).a.a;
    }

    @Test
    public void primitivesVoidAndClasses() {
        KotlinType i = map(int.class, common);
        assertSame(context.g().s(PrimitiveType.INT).D(), i.D());
        assertEquals("kotlin.Unit", name(map(void.class, common)));

        FlexibleType string = (FlexibleType) map(String.class, common);
        assertEquals(1, string.kind);
        assertEquals("kotlin.String", name(string.a));
        assertFalse(string.a.d);
        assertSame(string.a.b, string.b.b);
        assertTrue(string.b.d);

        SimpleType supertype = (SimpleType) map(String.class, TypeUsageAttributes.a(TypeUsage.SUPERTYPE, false, null, 7));
        assertEquals("kotlin.String", name(supertype));
        assertFalse(supertype.d);
    }

    @Test
    public void wildcardsKeepVarianceAndPickMutability() throws Exception {
        FlexibleType ext = (FlexibleType) map(field("ext"), common);
        assertEquals("kotlin.collections.MutableList", name(ext.a));
        assertEquals(Variance.OUT_VARIANCE, ext.a.c.get(0).b);
        assertEquals("kotlin.Number", name(ext.a.c.get(0).a));
        // The read-only list declares E as out, so its argument needs no projection.
        assertEquals("kotlin.collections.List", name(ext.b));
        assertEquals(Variance.INVARIANT, ext.b.c.get(0).b);

        // A super wildcard only makes sense on the mutable list, so both bounds are mutable.
        FlexibleType sup = (FlexibleType) map(field("sup"), common);
        assertEquals("kotlin.collections.MutableList", name(sup.b));
        assertEquals(Variance.IN_VARIANCE, sup.b.c.get(0).b);
        assertTrue(sup.b.d);
    }

    @Test
    public void rawTypeHasErasedAndStarBounds() {
        FlexibleType raw = (FlexibleType) map(List.class, common);
        assertEquals(0, raw.kind);
        assertEquals("kotlin.collections.MutableList", name(raw.a));
        TypeProjection erased = raw.a.c.get(0);
        assertEquals(Variance.INVARIANT, erased.b);
        assertEquals("kotlin.Any", name(erased.a));
        assertEquals("kotlin.collections.List", name(raw.b));
        assertTrue(raw.b.c.get(0) instanceof StarProjectionImpl);
        assertTrue(raw.b.d);

        // EnumSet's E extends Enum<E>: a recursive bound gives stars, whose bound is Enum, not Any.
        FlexibleType enums = (FlexibleType) map(java.util.EnumSet.class, common);
        assertTrue(enums.a.c.get(0) instanceof StarProjectionImpl);
        assertEquals("kotlin.Enum", name(enums.a.c.get(0).a));
    }

    @Test
    public void arraysAreFlexible() {
        FlexibleType array = (FlexibleType) map(String[].class, common);
        assertEquals("kotlin.Array", name(array.a));
        assertEquals(Variance.INVARIANT, array.a.c.get(0).b);
        assertEquals("kotlin.String", name(array.a.c.get(0).a));
        assertEquals(Variance.OUT_VARIANCE, array.b.c.get(0).b);
        assertTrue(array.b.d);

        FlexibleType ints = (FlexibleType) map(int[].class, common);
        assertEquals("kotlin.IntArray", name(ints.a));
        assertTrue(ints.b.d);
    }

    @Test
    public void unknownClassesAndWrongArgumentCountsGiveErrors() {
        assertEquals("java.io.File", name(((FlexibleType) map(File.class, common)).a));
        Class<?> elsewhere = java.lang.reflect.Proxy.newProxyInstance(new ClassLoader(getClass().getClassLoader()) {},
                new Class<?>[] {Runnable.class}, (proxy, method, args) -> null).getClass();
        assertEquals(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, ((ErrorType) map(elsewhere, common)).f);
        class Local {}
        AssertionError noName = assertThrows(AssertionError.class, () -> map(Local.class, common));
        assertTrue(noName.getMessage().endsWith("KotlinTypesTest$1Local"));
        assertEquals("java.util.ArrayList", name(((FlexibleType) map(java.util.ArrayList.class, common)).a));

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
        ErrorType argument = (ErrorType) ((FlexibleType) map(twoArguments, common)).a.c.get(0).a;
        assertEquals(ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, argument.f);
        assertEquals("E", argument.g[0]);
    }
}
