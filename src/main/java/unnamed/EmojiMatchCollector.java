/*
 * Collects every match a scan reports as {start, end, emoji} arrays and always lets the scan
 * continue; getResult hands back that same list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Gathers every sequence it is given as {start, end, emoji}, in order, and never stops the scan.
 * Kind 1 also sets bit 4 of glyphFlags on the emoji whose match covers the whole of its sequence.
 */
public final class EmojiMatchCollector implements EmojiMatchHandler {

    private final ArrayList<Object[]> found = new ArrayList<>();
    private final String sequence;
    private final int kind;

    /** sequence is the text scanned and kind what the scan is for. */
    public EmojiMatchCollector(String sequence, int kind) {
        this.sequence = sequence;
        this.kind = kind;
    }

    @Override
    public boolean handleEmoji(CharSequence cs, int start, int end, EmojiMetadata emoji) {
        // Example: for a sequence of length 2, a match at 0..2 sets the flag on the shared
        // metadata; a match at 0..1 does not.
        if (kind == 1 && start == 0 && end == sequence.length()) {
            emoji.glyphFlags |= 4;
        }
        found.add(new Object[] {start, end, emoji});
        return true;
    }

    @Override
    public ArrayList<Object[]> getResult() {
        return found;
    }
}
