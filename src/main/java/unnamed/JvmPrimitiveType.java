/*
 * Finds primitives by their Java name, so get("int") returns INT, and maps each one to the
 * PrimitiveType constant of the same name.
 */
package unnamed;

import java.util.Locale;

/** JVM primitive types, found by their Java name. */
public enum JvmPrimitiveType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    public static JvmPrimitiveType get(String javaName) {
        return valueOf(javaName.toUpperCase(Locale.ROOT));
    }

    public PrimitiveType getPrimitiveType() {
        return PrimitiveType.valueOf(name());
    }
}
