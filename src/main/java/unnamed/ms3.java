package unnamed;

import java.util.Locale;

/** Kotlin's primitive types; a() is the type name. */
public enum ms3 {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    public String a() {
        return vx6.a(name().toLowerCase(Locale.ROOT));
    }
}
