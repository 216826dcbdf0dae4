/*
 * The eight Kotlin primitive types.
 */
package unnamed;

import java.util.Locale;

/** Kotlin's primitive types; getTypeName() is the type name. */
public enum PrimitiveType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    public String getTypeName() {
        // Locale.ROOT keeps the lowercasing independent of locale; for example, LONG becomes long,
        // then Long.
        return StringCapitalizer.capitalize(name().toLowerCase(Locale.ROOT));
    }
}
