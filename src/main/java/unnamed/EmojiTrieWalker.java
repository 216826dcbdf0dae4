/*
 * Holds the mutable state of one walk through the emoji trie, starting and resetting at root.
 */
package unnamed;

/**
 * Walks the emoji trie one code point at a time. state is 1 when idle and 2 while walking,
 * currentNode the current node, lastEmojiNode the node of the last completed emoji, lastCodePoint
 * the last code point and matchedCodePoints how many code points the walk matched.
 */
public final class EmojiTrieWalker {

    public int state = 1;
    public final EmojiTrieNode root;
    public EmojiTrieNode currentNode;
    public EmojiTrieNode lastEmojiNode;
    public int lastCodePoint;
    public int matchedCodePoints;

    public EmojiTrieWalker(EmojiTrieNode root) {
        this.root = root;
        currentNode = root;
    }

    /** Back to idle at the root. */
    public void reset() {
        // Leaves lastEmojiNode and lastCodePoint as they were; only state, node and match count
        // reset.
        state = 1;
        currentNode = root;
        matchedCodePoints = 0;
    }

    /** A single code point is an emoji when it shows as emoji by default or was followed by U+FE0F. */
    public boolean isSingleCodePointEmoji() {
        // Requires currentNode.emoji to be set. Example: a code point that isn't default emoji
        // still counts when lastCodePoint is 0xFE0F.
        return currentNode.emoji.getMetadataItem().isDefaultEmoji() || lastCodePoint == 0xFE0F;
    }
}
