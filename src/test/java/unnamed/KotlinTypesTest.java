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

    private final ut4 context = new ut4();
    private final MultiTypeHolder resolver = new MultiTypeHolder(context, p -> null);
    private final vk2 common = li7.a(nj5.COMMON, false, null, 7);

    private hu2 map(Type type, vk2 attr) {
        return resolver.toSimpleType(jd4.a(type), attr);
    }

    private Type field(String name) throws Exception {
        return getClass().getDeclaredField(name).getGenericType();
    }

    private static String name(hu2 type) {
        return ((la3) type.D().a).a.a;
    }

    @Test
    public void primitivesVoidAndClasses() {
        hu2 i = map(int.class, common);
        assertSame(context.g().s(ms3.INT).D(), i.D());
        assertEquals("kotlin.Unit", name(map(void.class, common)));

        z14 string = (z14) map(String.class, common);
        assertEquals(1, string.kind);
        assertEquals("kotlin.String", name(string.a));
        assertFalse(string.a.d);
        assertSame(string.a.b, string.b.b);
        assertTrue(string.b.d);

        px4 supertype = (px4) map(String.class, li7.a(nj5.SUPERTYPE, false, null, 7));
        assertEquals("kotlin.String", name(supertype));
        assertFalse(supertype.d);
    }

    @Test
    public void wildcardsKeepVarianceAndPickMutability() throws Exception {
        z14 ext = (z14) map(field("ext"), common);
        assertEquals("kotlin.collections.MutableList", name(ext.a));
        assertEquals(yp5.OUT_VARIANCE, ext.a.c.get(0).b);
        assertEquals("kotlin.Number", name(ext.a.c.get(0).a));
        // The read-only list declares E as out, so its argument needs no projection.
        assertEquals("kotlin.collections.List", name(ext.b));
        assertEquals(yp5.INVARIANT, ext.b.c.get(0).b);

        // A super wildcard only makes sense on the mutable list, so both bounds are mutable.
        z14 sup = (z14) map(field("sup"), common);
        assertEquals("kotlin.collections.MutableList", name(sup.b));
        assertEquals(yp5.IN_VARIANCE, sup.b.c.get(0).b);
        assertTrue(sup.b.d);
    }

    @Test
    public void rawTypeHasErasedAndStarBounds() {
        z14 raw = (z14) map(List.class, common);
        assertEquals(0, raw.kind);
        assertEquals("kotlin.collections.MutableList", name(raw.a));
        hj5 erased = raw.a.c.get(0);
        assertEquals(yp5.INVARIANT, erased.b);
        assertEquals("kotlin.Any", name(erased.a));
        assertEquals("kotlin.collections.List", name(raw.b));
        assertTrue(raw.b.c.get(0) instanceof pj5);
        assertTrue(raw.b.d);

        // EnumSet's E extends Enum<E>: a recursive bound gives stars, whose bound is Enum, not Any.
        z14 enums = (z14) map(java.util.EnumSet.class, common);
        assertTrue(enums.a.c.get(0) instanceof pj5);
        assertEquals("kotlin.Enum", name(enums.a.c.get(0).a));
    }

    @Test
    public void arraysAreFlexible() {
        z14 array = (z14) map(String[].class, common);
        assertEquals("kotlin.Array", name(array.a));
        assertEquals(yp5.INVARIANT, array.a.c.get(0).b);
        assertEquals("kotlin.String", name(array.a.c.get(0).a));
        assertEquals(yp5.OUT_VARIANCE, array.b.c.get(0).b);
        assertTrue(array.b.d);

        z14 ints = (z14) map(int[].class, common);
        assertEquals("kotlin.IntArray", name(ints.a));
        assertTrue(ints.b.d);
    }

    @Test
    public void unknownClassesAndWrongArgumentCountsGiveErrors() {
        assertEquals("java.io.File", name(((z14) map(File.class, common)).a));
        Class<?> elsewhere = java.lang.reflect.Proxy.newProxyInstance(new ClassLoader(getClass().getClassLoader()) {},
                new Class<?>[] {Runnable.class}, (proxy, method, args) -> null).getClass();
        assertEquals(if1.UNRESOLVED_JAVA_CLASS, ((gf1) map(elsewhere, common)).f);
        class Local {}
        AssertionError noName = assertThrows(AssertionError.class, () -> map(Local.class, common));
        assertTrue(noName.getMessage().endsWith("KotlinTypesTest$1Local"));
        assertEquals("java.util.ArrayList", name(((z14) map(java.util.ArrayList.class, common)).a));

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
        gf1 argument = (gf1) ((z14) map(twoArguments, common)).a.c.get(0).a;
        assertEquals(if1.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, argument.f);
        assertEquals("E", argument.g[0]);
    }
}
