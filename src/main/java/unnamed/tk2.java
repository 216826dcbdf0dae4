package unnamed;

import java.util.HashMap;

/** Java class names to Kotlin class ids (f), and read-only Kotlin collections to mutable ones (k). */
public final class tk2 {
    private static final HashMap<sv1, se0> a = new HashMap<>();
    public static final HashMap<tv1, sv1> k = new HashMap<>();

    static {
        sv1 kotlin = new sv1("kotlin");
        for (String s : ("Object Any,String String,CharSequence CharSequence,Number Number,Comparable Comparable,Enum Enum,"
                + "Throwable Throwable,Boolean Boolean,Character Char,Byte Byte,Short Short,Integer Int,Long Long,"
                + "Float Float,Double Double").split(",")) {
            String[] p = s.split(" ");
            a.put(new sv1("java.lang." + p[0]), new se0(kotlin, ad3.e(p[1])));
        }
        sv1 collections = new sv1("kotlin.collections");
        for (String s : ("java.lang.Iterable Iterable,java.util.Iterator Iterator,java.util.Collection Collection,"
                + "java.util.List List,java.util.Set Set,java.util.ListIterator ListIterator,java.util.Map Map,"
                + "java.util.Map.Entry Map.Entry MutableMap.MutableEntry").split(",")) {
            String[] p = s.split(" ");
            a.put(new sv1(p[0]), new se0(collections, ad3.e(p[1])));
            k.put(new tv1(collections + "." + p[1]), new sv1(collections + "." + (p.length > 2 ? p[2] : "Mutable" + p[1])));
        }
    }

    /** The Kotlin class id for a Java class name, or null when it has none. */
    public static se0 f(sv1 javaName) {
        return a.get(javaName);
    }
}
