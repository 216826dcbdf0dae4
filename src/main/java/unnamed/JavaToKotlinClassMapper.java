/*
 * Maps a read-only built-in collection class to its mutable one by FQ name, through the class's
 * own built-ins.
 */
package unnamed;

public final class JavaToKotlinClassMapper {
    /** The mutable class of a read-only collection class. */
    public static ClassDescriptor convertReadOnlyToMutable(ClassDescriptor readOnly) {
        return DescriptorBuiltIns.getBuiltIns(readOnly).getBuiltInClassByFqName(JavaToKotlinClassMap.readOnlyToMutable.get(DescriptorUtils.getFqName(readOnly)));
    }
}
