package unnamed;

import java.util.Locale;

/** JVM primitive types, found by their Java name. */
public enum in2 {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    public static in2 b(String javaName) {
        return valueOf(javaName.toUpperCase(Locale.ROOT));
    }

    public ms3 c() {
        return ms3.valueOf(name());
    }
}
