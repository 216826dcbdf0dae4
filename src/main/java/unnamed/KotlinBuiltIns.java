package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Built-ins: the kotlin classes by FQ name, and their types. */
public final class KotlinBuiltIns {
    private final HashMap<FqName, ClassDescriptor> a = new HashMap<>();

    /**
     * Each entry is a name under kotlin (@ for collections.) with its parameters (+ out, - in) and
     * its supertypes.
     */
    KotlinBuiltIns() {
        List<String> entries = new ArrayList<>();
        Collections.addAll(entries, ("Any Nothing Unit Number String CharSequence Comparable<-T> Enum<E> Throwable Array<T>"
                + " reflect.KClass<T> @Iterable<+T> @MutableIterable<+T>:@Iterable @Collection<+E>:@Iterable"
                + " @MutableCollection<E>:@Collection:@MutableIterable @List<+E>:@Collection"
                + " @MutableList<E>:@List:@MutableCollection @Set<+E>:@Collection @MutableSet<E>:@Set:@MutableCollection"
                + " @Map<K,+V> @MutableMap<K,V>:@Map @Map.Entry<+K,+V> @MutableMap.MutableEntry<K,V>:@Map.Entry"
                + " @Iterator<+T> @MutableIterator<+T>:@Iterator @ListIterator<+T>:@Iterator"
                + " @MutableListIterator<T>:@ListIterator:@MutableIterator").split(" "));
        for (PrimitiveType type : PrimitiveType.values()) {
            entries.add(type.a());
            entries.add(type.a() + "Array");
        }
        for (String entry : entries) {
            String[] parts = entry.replace("@", "collections.").split(":");
            String name = parts[0];
            List<TypeParameterDescriptor> parameters = new ArrayList<>();
            int open = name.indexOf('<');
            if (open > 0) {
                for (String p : name.substring(open + 1, name.length() - 1).split(",")) {
                    char c = p.charAt(0);
                    Variance variance = c == '+' ? Variance.OUT_VARIANCE : c == '-' ? Variance.IN_VARIANCE : Variance.INVARIANT;
                    // Enum's E is bounded by Enum<E>, made on first use.
                    KotlinType[] bounds = name.equals("Enum<E>") ? new KotlinType[] {new LazyWrappedType(new StorageManager(), () -> {
                        TypeConstructor e = j(new FqName("kotlin.Enum")).o();
                        SimpleType self = KotlinTypeFactory.c(TypeAttributeTranslator.b(EmptyAnnotations.y), e.getParameters().get(0).o(), Collections.emptyList(), false);
                        return KotlinTypeFactory.c(TypeAttributeTranslator.b(EmptyAnnotations.y), e, Collections.singletonList(new TypeProjectionImpl(self)), false);
                    })} : new KotlinType[0];
                    parameters.add(new TypeParameterDescriptor(Name.e(p.replaceAll("[+-]", "")), variance, this, bounds));
                }
                name = name.substring(0, open);
            }
            List<ClassDescriptor> supertypes = new ArrayList<>();
            for (int i = 1; i < parts.length; i++) {
                supertypes.add(j(new FqName("kotlin." + parts[i])));
            }
            FqName fqName = new FqName("kotlin." + name);
            a.put(fqName, new ClassDescriptor(this, fqName, supertypes, parameters));
        }
    }

    SimpleType n(String fqName, boolean nullable) {
        return KotlinTypeFactory.c(TypeAttributeTranslator.b(EmptyAnnotations.y), j(new FqName(fqName)).o(), Collections.emptyList(), nullable);
    }

    public SimpleType s(PrimitiveType type) {
        return n("kotlin." + type.a(), false);
    }

    public SimpleType w() {
        return n("kotlin.Unit", false);
    }

    /** The default upper bound, nullable Any. */
    public SimpleType o() {
        return n("kotlin.Any", true);
    }

    public SimpleType q(PrimitiveType type) {
        return n("kotlin." + type.a() + "Array", false);
    }

    /** Array of element projected with variance. */
    public SimpleType i(Variance variance, KotlinType element, Annotations annotations) {
        return KotlinTypeFactory.c(TypeAttributeTranslator.b(annotations), j(new FqName("kotlin.Array")).o(),
                Collections.singletonList(new TypeProjectionImpl(element, variance)), false);
    }

    /** The class, or null when there is no such built-in. */
    public ClassDescriptor j(FqName fqName) {
        return a.get(fqName);
    }
}
