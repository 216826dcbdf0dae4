package unnamed;

import java.util.Locale;

/** Kotlin's primitive types; a() is the type name. */
public enum PrimitiveType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    public String a() {
        return StringCapitalizer.a(name().toLowerCase(Locale.ROOT));
    }
}
