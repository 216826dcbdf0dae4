package unnamed;

/**
 * An emoji's metadata. The low bits of c cache whether the font draws it (0 not checked, 1 no,
 * 2 yes); bit 4 is kept apart from that check.
 */
public final class EmojiMetadata {

    public int c;
    private final EmojiMetadataItem a;

    public EmojiMetadata(EmojiMetadataItem item) {
        a = item;
    }

    public EmojiMetadataItem b() {
        return a;
    }
}
