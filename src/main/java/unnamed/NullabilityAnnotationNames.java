/*
 * Table of the qualified names of nullability annotations, filled once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NullabilityAnnotationNames {
    /** Names of the nullability annotations known on Java types. */
    public static final List<FqName> nullabilityAnnotations = new ArrayList<>();

    static {
        // Names are split on single spaces, so no entry may contain one. The eight names come in
        // nullable and non-null pairs, one pair per annotation library.
        for (String name : ("org.jetbrains.annotations.Nullable org.jetbrains.annotations.NotNull androidx.annotation.Nullable"
                + " androidx.annotation.NonNull javax.annotation.Nullable javax.annotation.Nonnull"
                + " org.jspecify.annotations.Nullable org.jspecify.annotations.NonNull").split(" ")) {
            nullabilityAnnotations.add(new FqName(name));
        }
    }
}
