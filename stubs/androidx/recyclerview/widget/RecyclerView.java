// Stand-in for androidx's RecyclerView: only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildViewHolder;

public class RecyclerView extends ViewGroup {

    /** Holders whose accessibility importance is applied once layout is done. */
    public final List<ChildViewHolder> mPendingAccessibilityImportanceChange = new ArrayList<>();
    /** True while a layout pass is being computed. */
    public boolean computingLayout;

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}

    /** The holder is kept in the child's tag. */
    public static ChildViewHolder getChildViewHolderInt(View child) {
        // Reads the holder from the tag in this stub; RecyclerView takes it from the child's
        // LayoutParams.
        return child.getTag() instanceof ChildViewHolder holder ? holder : null;
    }

    public boolean isComputingLayout() {
        return computingLayout;
    }

    public String exceptionLabel() {
        // This stub's label lacks the adapter, layout and context that RecyclerView appends.
        return " " + super.toString();
    }

    public static void attachViewToParent(RecyclerView parent, View child, int index, ViewGroup.LayoutParams layoutParams) {
        parent.attachViewToParent(child, index, layoutParams);
    }

    public static void detachViewFromParent(RecyclerView parent, int index) {
        parent.detachViewFromParent(index);
    }
}
