/*
 * Holds the RecyclerView that child bookkeeping works against; the reference is final and set at
 * construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Gives the child bookkeeping its RecyclerView. */
public final class RecyclerCallback {

    public final RecyclerView recyclerView;

    public RecyclerCallback(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
