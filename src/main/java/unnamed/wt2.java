package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Built-ins: the kotlin classes by FQ name, and their types. */
public final class wt2 {
    private final HashMap<sv1, la3> a = new HashMap<>();

    /**
     * Each entry is a name under kotlin (@ for collections.) with its parameters (+ out, - in) and
     * its supertypes.
     */
    wt2() {
        List<String> entries = new ArrayList<>();
        Collections.addAll(entries, ("Any Nothing Unit Number String CharSequence Comparable<-T> Enum<E> Throwable Array<T>"
                + " reflect.KClass<T> @Iterable<+T> @MutableIterable<+T>:@Iterable @Collection<+E>:@Iterable"
                + " @MutableCollection<E>:@Collection:@MutableIterable @List<+E>:@Collection"
                + " @MutableList<E>:@List:@MutableCollection @Set<+E>:@Collection @MutableSet<E>:@Set:@MutableCollection"
                + " @Map<K,+V> @MutableMap<K,V>:@Map @Map.Entry<+K,+V> @MutableMap.MutableEntry<K,V>:@Map.Entry"
                + " @Iterator<+T> @MutableIterator<+T>:@Iterator @ListIterator<+T>:@Iterator"
                + " @MutableListIterator<T>:@ListIterator:@MutableIterator").split(" "));
        for (ms3 type : ms3.values()) {
            entries.add(type.a());
            entries.add(type.a() + "Array");
        }
        for (String entry : entries) {
            String[] parts = entry.replace("@", "collections.").split(":");
            String name = parts[0];
            List<cj5> parameters = new ArrayList<>();
            int open = name.indexOf('<');
            if (open > 0) {
                for (String p : name.substring(open + 1, name.length() - 1).split(",")) {
                    char c = p.charAt(0);
                    yp5 variance = c == '+' ? yp5.OUT_VARIANCE : c == '-' ? yp5.IN_VARIANCE : yp5.INVARIANT;
                    // Enum's E is bounded by Enum<E>, made on first use.
                    hu2[] bounds = name.equals("Enum<E>") ? new hu2[] {new hw2(new b13(), () -> {
                        ei5 e = j(new sv1("kotlin.Enum")).o();
                        px4 self = lj7.c(kx7.b(wb3.y), e.getParameters().get(0).o(), Collections.emptyList(), false);
                        return lj7.c(kx7.b(wb3.y), e, Collections.singletonList(new x25(self)), false);
                    })} : new hu2[0];
                    parameters.add(new cj5(ad3.e(p.replaceAll("[+-]", "")), variance, this, bounds));
                }
                name = name.substring(0, open);
            }
            List<la3> supertypes = new ArrayList<>();
            for (int i = 1; i < parts.length; i++) {
                supertypes.add(j(new sv1("kotlin." + parts[i])));
            }
            sv1 fqName = new sv1("kotlin." + name);
            a.put(fqName, new la3(this, fqName, supertypes, parameters));
        }
    }

    px4 n(String fqName, boolean nullable) {
        return lj7.c(kx7.b(wb3.y), j(new sv1(fqName)).o(), Collections.emptyList(), nullable);
    }

    public px4 s(ms3 type) {
        return n("kotlin." + type.a(), false);
    }

    public px4 w() {
        return n("kotlin.Unit", false);
    }

    /** The default upper bound, nullable Any. */
    public px4 o() {
        return n("kotlin.Any", true);
    }

    public px4 q(ms3 type) {
        return n("kotlin." + type.a() + "Array", false);
    }

    /** Array of element projected with variance. */
    public px4 i(yp5 variance, hu2 element, w9 annotations) {
        return lj7.c(kx7.b(annotations), j(new sv1("kotlin.Array")).o(),
                Collections.singletonList(new x25(element, variance)), false);
    }

    /** The class, or null when there is no such built-in. */
    public la3 j(sv1 fqName) {
        return a.get(fqName);
    }
}
