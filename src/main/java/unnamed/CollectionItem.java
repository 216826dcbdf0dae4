/*
 * Holds one rendered list item's root layout, bitmap, nested clickable areas and click action,
 * storing each reference as given without copying.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReadableMap;

import java.util.List;

/** One rendered list item: its root, its image, its own clickable areas and its click data. */
public final class CollectionItem {

    public final FrameLayout root;
    /**
     * The bitmap is stored as is; this class never recycles it.
     */
    public final Bitmap bitmap;
    public final List clickableAreas;
    public final String clickAction;
    public final ReadableMap clickActionData;
    public final String accessibilityLabel;

    public CollectionItem(FrameLayout root, Bitmap bitmap, List clickableAreas, String clickAction, ReadableMap clickActionData, String accessibilityLabel) {
        this.root = root;
        this.bitmap = bitmap;
        this.clickableAreas = clickableAreas;
        this.clickAction = clickAction;
        this.clickActionData = clickActionData;
        this.accessibilityLabel = accessibilityLabel;
    }
}
