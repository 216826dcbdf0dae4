/*
 * Carries one of three shapes, chosen by kind: a render result's view, click areas, collections
 * and label; an emoji trie root; or a provider of resolver contexts. Only the fields of the chosen
 * shape are set, and the rest stay null.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Kind 0 is a render result: the root view in rootView, the clickable areas in clickableAreas, the
 * collections in collectionAreas and the accessibility label in accessibilityLabel. Kind 1 is an
 * emoji metadata repo whose trie root is trieRoot. Kind 2 provides a new resolver context on each
 * get().
 */
public final class RenderResult implements Provider {

    public final int kind;
    public Object rootView;
    public Object clickableAreas;
    public Object trieRoot;
    public Object collectionAreas;
    public Object accessibilityLabel;

    public RenderResult(Object view, Object clickableAreas, Object collections, String label, boolean unused) {
        kind = 0;
        rootView = view;
        this.clickableAreas = clickableAreas;
        collectionAreas = collections;
        accessibilityLabel = label;
    }

    public RenderResult(EmojiTrieNode root) {
        kind = 1;
        trieRoot = root;
    }

    /**
     * Sets nothing but kind, which suits the provider shape because its get() reads no field.
     */
    public RenderResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Builds a fresh LazyJavaResolverContext on every call, whatever kind holds; nothing is
        // cached between calls.
        return new LazyJavaResolverContext();
    }
}
