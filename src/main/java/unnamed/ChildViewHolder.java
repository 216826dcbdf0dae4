/*
 * Holds a child view and a flag bitmask read by isTmpDetached and shouldIgnore; addFlags ORs bits
 * in and never clears any.
 */
package unnamed;

import android.view.View;

/** A child's holder. Flag 256 marks it temporarily detached, flag 128 ignored. */
public class ChildViewHolder {

    public final View itemView;
    public int flags;
    /** The importance queued while layout is computed, or -1 when none is. */
    public int pendingAccessibilityState = -1;
    public int wasImportantForAccessibilityBeforeHidden;

    public ChildViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void addFlags(int flags) {
        // Example: flags 128 plus addFlags(256) gives 384, both ignored and detached.
        this.flags |= flags;
    }

    public boolean isTmpDetached() {
        return (flags & 256) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }
}
