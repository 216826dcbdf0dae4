/*
 * Sets a widget's outline corner radius and the width and height of its collection container on
 * RemoteViews, all in dp, through calls that exist only from API 31.
 */
package unnamed;

import android.util.TypedValue;
import android.widget.RemoteViews;

import com.cartwhizz.admin.R;

/** RemoteViews calls added in API 31; callers check the version first. */
public final class RemoteViewsApi31 {

    public static void setCornerRadius(RemoteViews views, float radiusDp) {
        // The radius goes on the clickable-area view, so the rounded outline matches the area the
        // user taps.
        views.setViewOutlinePreferredRadius(R.id.rn_widget_clickable_area, radiusDp, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static void setContainerWidth(RemoteViews views, int widthDp) {
        // Width and height are set by separate calls; each adds its own action to views, applied
        // when the views are rendered.
        views.setViewLayoutWidth(R.id.rn_widget_collection_container, widthDp, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static void setContainerHeight(RemoteViews views, int heightDp) {
        views.setViewLayoutHeight(R.id.rn_widget_collection_container, heightDp, TypedValue.COMPLEX_UNIT_DIP);
    }
}
