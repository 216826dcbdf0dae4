/*
 * Drives WidgetRenderer, built on a RecyclerCallback over a RecyclerView, as a child list that can
 * hide children. Visible indices and counts skip hidden views while the unfiltered ones see every
 * raw child; detach and attach take a view out and back while flagging its holder; hide and unhide
 * change accessibility importance or queue the change during layout; misuse throws with the view's
 * exception label at the end.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerChildrenTest {

    final RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
    final WidgetRenderer w = new WidgetRenderer(new RecyclerCallback(rv));

    /**
     * The ChildViewHolder goes in the tag because RecyclerView.getChildViewHolderInt reads it from
     * there; index -1 appends.
     */
    View child(boolean hidden) {
        View v = new View(rv.getContext());
        v.setTag(new ChildViewHolder(v));
        w.addView(-1, v, hidden);
        return v;
    }

    @Test
    public void skipsHiddenChildren() {
        View a = child(false), h = child(true), b = child(false);
        // Raw order is a, h, b; visible index 1 skips the hidden h and lands on b.
        assertSame(b, w.getChild(1));
        assertEquals(2, w.getChildCount());
        assertEquals(3, w.getUnfilteredChildCount());
        assertSame(h, w.getUnfilteredChildAt(1));
        assertEquals(-1, w.findChildIndex(2));
        assertEquals("10, hidden list:1", w.toString());
        w.detachView(0);
        assertEquals(1, w.getChildCount());
        assertTrue(RecyclerView.getChildViewHolderInt(a).isTmpDetached());
        // After the detach the raw list is h, b; visible index 0 is b at raw 1, so a goes in
        // before it and ends at raw 1.
        w.attachView(a, 0, a.getLayoutParams(), false);
        assertSame(a, w.getChild(0));
        assertSame(a, w.getUnfilteredChildAt(1));
        assertEquals(0, RecyclerView.getChildViewHolderInt(a).flags);
        // Index 2 is the visible count, so c goes after every raw child.
        View c = new View(rv.getContext());
        w.addView(2, c, false);
        assertSame(c, w.getChild(2));
        assertSame(c, w.getUnfilteredChildAt(3));
    }

    @Test
    public void restoresAccessibility() {
        View a = child(false);
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES and 4 is NO_HIDE_DESCENDANTS; unhide restores the
        // saved 1.
        a.setImportantForAccessibility(1);
        w.hideView(a);
        assertEquals(4, a.getImportantForAccessibility());
        w.unhideView(a);
        assertEquals(1, a.getImportantForAccessibility());
        // During layout the view keeps its value, the wanted state goes to the holder, and each
        // call queues the holder, so hide and unhide leave two entries.
        rv.computingLayout = true;
        w.hideView(a);
        ChildViewHolder holder = RecyclerView.getChildViewHolderInt(a);
        assertEquals(1, a.getImportantForAccessibility());
        assertEquals(4, holder.pendingAccessibilityState);
        w.unhideView(a);
        assertEquals(1, holder.pendingAccessibilityState);
        assertEquals(2, rv.mPendingAccessibilityImportanceChange.size());
    }

    @Test
    public void failsWithLabel() {
        View a = child(false);
        String label = rv.exceptionLabel();
        assertTrue(assertThrows(IllegalArgumentException.class, () -> w.attachView(a, -1, null, false)).getMessage().endsWith(label));
        w.detachView(0);
        w.addView(-1, a, false); // back without attachView, so still marked detached
        assertTrue(assertThrows(IllegalArgumentException.class, () -> w.detachView(0)).getMessage().endsWith(label));
    }
}
