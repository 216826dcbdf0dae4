package unnamed;

/** A span over one emoji. deleteSpanOnKey deletes it whole. */
public class EmojiSpan {}
