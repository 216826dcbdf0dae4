/*
 * Holds a kind tag and parses HTTP Content-Range headers into byte ranges.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Kind 0 is the holder kept by the reflection types; parseContentRange parses Content-Range headers. */
public final class ValueLookup {

    /**
     * The whole header must match, and the total may be * when it is unknown.
     */
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)");

    public final int kind;

    public ValueLookup(int kind) {
        this.kind = kind;
    }

    /**
     * "bytes a-b/total" as a range from a to b; a range ending at the last byte ends at
     * Integer.MAX_VALUE. Null for a null or unparsable header.
     */
    public static ByteRange parseContentRange(String contentRange) {
        if (contentRange == null) {
            return null;
        }
        Matcher m = RANGE.matcher(contentRange);
        if (!m.matches()) {
            return null;
        }
        int last = Integer.parseInt(m.group(2));
        // For example, bytes 0-99/100 has a total of 100, which equals 99 + 1, so the range ends
        // at Integer.MAX_VALUE. bytes 0-99/200 ends at 99, and a total of * never counts as
        // reaching the end.
        boolean toEnd = !m.group(3).equals("*") && Long.parseLong(m.group(3)) == last + 1L;
        return new ByteRange(Integer.parseInt(m.group(1)), toEnd ? Integer.MAX_VALUE : last);
    }
}
