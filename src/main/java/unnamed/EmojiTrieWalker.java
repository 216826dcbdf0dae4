package unnamed;

/**
 * Walks the emoji trie one code point at a time. a is 1 when idle and 2 while walking, c the
 * current node, d the node of the last completed emoji, e the last code point and f how many
 * code points the walk matched.
 */
public final class EmojiTrieWalker {

    public int a = 1;
    public final EmojiTrieNode b;
    public EmojiTrieNode c;
    public EmojiTrieNode d;
    public int e;
    public int f;

    public EmojiTrieWalker(EmojiTrieNode root) {
        b = root;
        c = root;
    }

    /** Back to idle at the root. */
    public void a() {
        a = 1;
        c = b;
        f = 0;
    }

    /** A single code point is an emoji when it shows as emoji by default or was followed by U+FE0F. */
    public boolean b() {
        return c.b.b().b() || e == 0xFE0F;
    }
}
