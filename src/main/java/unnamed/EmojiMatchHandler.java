package unnamed;

/** Receives the emoji sequences a scan finds. */
public interface EmojiMatchHandler {

    /** Called for cs[start, end) showing emoji; false stops the scan. */
    boolean handleEmoji(CharSequence cs, int start, int end, EmojiMetadata emoji);

    /** The scan's result. */
    Object getResult();
}
