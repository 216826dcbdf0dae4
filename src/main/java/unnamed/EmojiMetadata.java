/*
 * Pairs an emoji's metadata item with mutable glyphFlags, which EmojiMatchCollector updates in
 * place.
 */
package unnamed;

/**
 * An emoji's metadata. The low bits of glyphFlags cache whether the font draws it (0 not checked,
 * 1 no, 2 yes); bit 4 is kept apart from that check.
 */
public final class EmojiMetadata {

    public int glyphFlags;
    private final EmojiMetadataItem metadataItem;

    public EmojiMetadata(EmojiMetadataItem item) {
        metadataItem = item;
    }

    public EmojiMetadataItem getMetadataItem() {
        return metadataItem;
    }
}
