/*
 * Mutable trie node; children and emoji both start null.
 */
package unnamed;

import android.util.SparseArray;

/** A node of the emoji trie: children by code point (null while it has none), and the emoji that ends here. */
public final class EmojiTrieNode {

    public SparseArray<EmojiTrieNode> children;
    public EmojiMetadata emoji;
}
