/*
 * Builds two static lookup tables once, at class load, from compact name lists. One maps Java
 * names to Kotlin class ids; the other maps read-only Kotlin collection names to their mutable
 * counterparts.
 */
package unnamed;

import java.util.HashMap;

/** Java class names to Kotlin class ids (mapJavaToKotlin), and read-only Kotlin collections to mutable ones (readOnlyToMutable). */
public final class JavaToKotlinClassMap {
    private static final HashMap<FqName, ClassId> javaToKotlin = new HashMap<>();
    public static final HashMap<FqNameUnsafe, FqName> readOnlyToMutable = new HashMap<>();

    static {
        FqName kotlin = new FqName("kotlin");
        // Each entry is a Java simple name followed by a Kotlin name, so Integer Int maps
        // java.lang.Integer to kotlin.Int.
        for (String s : ("Object Any,String String,CharSequence CharSequence,Number Number,Comparable Comparable,Enum Enum,"
                + "Throwable Throwable,Boolean Boolean,Character Char,Byte Byte,Short Short,Integer Int,Long Long,"
                + "Float Float,Double Double").split(",")) {
            String[] p = s.split(" ");
            javaToKotlin.put(new FqName("java.lang." + p[0]), new ClassId(kotlin, Name.identifier(p[1])));
        }
        FqName collections = new FqName("kotlin.collections");
        for (String s : ("java.lang.Iterable Iterable,java.util.Iterator Iterator,java.util.Collection Collection,"
                + "java.util.List List,java.util.Set Set,java.util.ListIterator ListIterator,java.util.Map Map,"
                + "java.util.Map.Entry Map.Entry MutableMap.MutableEntry").split(",")) {
            // A third word sets the mutable name: Map.Entry maps to
            // kotlin.collections.MutableMap.MutableEntry, while List gets MutableList by adding
            // the prefix.
            String[] p = s.split(" ");
            javaToKotlin.put(new FqName(p[0]), new ClassId(collections, Name.identifier(p[1])));
            // The key is an FqNameUnsafe, but FqName equality ignores the subclass, so a plain
            // FqName with the same string finds it.
            readOnlyToMutable.put(new FqNameUnsafe(collections + "." + p[1]), new FqName(collections + "." + (p.length > 2 ? p[2] : "Mutable" + p[1])));
        }
    }

    /** The Kotlin class id for a Java class name, or null when it has none. */
    public static ClassId mapJavaToKotlin(FqName javaName) {
        return javaToKotlin.get(javaName);
    }
}
