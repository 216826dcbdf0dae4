/*
 * Builds every built-in class descriptor once, in the constructor, from a compact text list and
 * registers each under its kotlin FQ name. It then serves simple types for those classes by FQ
 * name. Types are made with no annotations and no arguments, except array types; an unknown name
 * gives a null class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Built-ins: the kotlin classes by FQ name, and their types. */
public final class KotlinBuiltIns {
    private final HashMap<FqName, ClassDescriptor> classesByFqName = new HashMap<>();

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
        // Each primitive adds its class and its array class, for example Int and IntArray.
        for (PrimitiveType type : PrimitiveType.values()) {
            entries.add(type.getTypeName());
            entries.add(type.getTypeName() + "Array");
        }
        for (String entry : entries) {
            // For @MutableList<E>:@List:@MutableCollection the parts are
            // collections.MutableList<E>, collections.List and collections.MutableCollection.
            String[] parts = entry.replace("@", "collections.").split(":");
            String name = parts[0];
            List<TypeParameterDescriptor> parameters = new ArrayList<>();
            int open = name.indexOf('<');
            // Only names containing < have parameters. The text between the brackets is split on
            // commas, so Map<K,+V> gives an invariant K and a covariant V.
            if (open > 0) {
                for (String p : name.substring(open + 1, name.length() - 1).split(",")) {
                    char c = p.charAt(0);
                    Variance variance = c == '+' ? Variance.OUT_VARIANCE : c == '-' ? Variance.IN_VARIANCE : Variance.INVARIANT;
                    // Enum's E is bounded by Enum<E>, made on first use.
                    KotlinType[] bounds = name.equals("Enum<E>") ? new KotlinType[] {new LazyWrappedType(new StorageManager(), () -> {
                        // This runs only when the bound is first needed, after the constructor has
                        // registered kotlin.Enum, so the lookup finds it.
                        TypeConstructor e = getBuiltInClassByFqName(new FqName("kotlin.Enum")).getTypeConstructor();
                        // self is the type of E itself, so the bound built next is Enum<E>.
                        SimpleType self = KotlinTypeFactory.simpleType(TypeAttributeTranslator.toAttributes(EmptyAnnotations.empty), e.getParameters().get(0).getTypeConstructor(), Collections.emptyList(), false);
                        return KotlinTypeFactory.simpleType(TypeAttributeTranslator.toAttributes(EmptyAnnotations.empty), e, Collections.singletonList(new TypeProjectionImpl(self)), false);
                    })} : new KotlinType[0];
                    // The variance sign is stripped from the name, so +T becomes a parameter named
                    // T.
                    parameters.add(new TypeParameterDescriptor(Name.identifier(p.replaceAll("[+-]", "")), variance, this, bounds));
                }
                // The bracket part is cut off, so the class is registered as, for example,
                // kotlin.collections.Map rather than with its parameters.
                name = name.substring(0, open);
            }
            List<ClassDescriptor> supertypes = new ArrayList<>();
            // Supertypes are looked up in the map still being filled, so each must come earlier in
            // the list; the text keeps this order, with Iterable before Collection.
            for (int i = 1; i < parts.length; i++) {
                supertypes.add(getBuiltInClassByFqName(new FqName("kotlin." + parts[i])));
            }
            FqName fqName = new FqName("kotlin." + name);
            classesByFqName.put(fqName, new ClassDescriptor(this, fqName, supertypes, parameters));
        }
    }

    /**
     * Builds a type with no annotations or arguments, so generic built-ins come out without type
     * arguments.
     */
    SimpleType getBuiltInType(String fqName, boolean nullable) {
        return KotlinTypeFactory.simpleType(TypeAttributeTranslator.toAttributes(EmptyAnnotations.empty), getBuiltInClassByFqName(new FqName(fqName)).getTypeConstructor(), Collections.emptyList(), nullable);
    }

    public SimpleType getPrimitiveKotlinType(PrimitiveType type) {
        return getBuiltInType("kotlin." + type.getTypeName(), false);
    }

    public SimpleType getUnitType() {
        return getBuiltInType("kotlin.Unit", false);
    }

    /** The default upper bound, nullable Any. */
    public SimpleType getDefaultBound() {
        return getBuiltInType("kotlin.Any", true);
    }

    public SimpleType getPrimitiveArrayKotlinType(PrimitiveType type) {
        return getBuiltInType("kotlin." + type.getTypeName() + "Array", false);
    }

    /** Array of element projected with variance. */
    public SimpleType getArrayType(Variance variance, KotlinType element, Annotations annotations) {
        // For example, OUT_VARIANCE with element String gives Array<out String>.
        return KotlinTypeFactory.simpleType(TypeAttributeTranslator.toAttributes(annotations), getBuiltInClassByFqName(new FqName("kotlin.Array")).getTypeConstructor(),
                Collections.singletonList(new TypeProjectionImpl(element, variance)), false);
    }

    /** The class, or null when there is no such built-in. */
    public ClassDescriptor getBuiltInClassByFqName(FqName fqName) {
        return classesByFqName.get(fqName);
    }
}
