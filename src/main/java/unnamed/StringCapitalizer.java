/*
 * Upper-cases only the first char: "abc" gives "Abc", and an empty string is returned unchanged.
 */
package unnamed;

public final class StringCapitalizer {
    /** The string with its first character upper-cased. */
    public static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
