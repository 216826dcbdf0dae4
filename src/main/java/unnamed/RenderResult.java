package unnamed;

import javax.inject.Provider;

/**
 * Kind 0 is a render result: the root view in x, the clickable areas in y, the collections in Y
 * and the accessibility label in Z. Kind 1 is an emoji metadata repo whose trie root is X. Kind 2
 * provides a new resolver context on each get().
 */
public final class RenderResult implements Provider {

    public final int kind;
    public Object x;
    public Object y;
    public Object X;
    public Object Y;
    public Object Z;

    public RenderResult(Object view, Object clickableAreas, Object collections, String label, boolean unused) {
        kind = 0;
        x = view;
        y = clickableAreas;
        Y = collections;
        Z = label;
    }

    public RenderResult(EmojiTrieNode root) {
        kind = 1;
        X = root;
    }

    public RenderResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new LazyJavaResolverContext();
    }
}
