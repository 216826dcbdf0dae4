package unnamed;

import android.util.SparseArray;

/** A node of the emoji trie: children by code point (null while it has none), and the emoji that ends here in b. */
public final class c93 {

    public SparseArray<c93> a;
    public bk5 b;

    /** Adds emoji at the end of the path of its code points, starting from this node. */
    public void a(bk5 emoji) {
        c93 node = this;
        for (int cp : emoji.b().c()) {
            if (node.a == null) {
                node.a = new SparseArray<>(1);
            }
            c93 child = node.a.get(cp);
            if (child == null) {
                child = new c93();
                node.a.put(cp, child);
            }
            node = child;
        }
        node.b = emoji;
    }
}
