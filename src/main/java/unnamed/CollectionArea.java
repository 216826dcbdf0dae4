/*
 * Holds a list widget's view and raw item maps; items starts empty and width and height at 0 until
 * callers set them.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

import java.util.ArrayList;

/** A ListWidget's view and item maps; width x height is its drawing size in px, items its rendered items. */
public final class CollectionArea {

    public final View view;
    public final ReadableArray itemMaps;
    public final ArrayList<CollectionItem> items = new ArrayList<>();
    public int width;
    public int height;

    public CollectionArea(View view, ReadableArray itemMaps) {
        this.view = view;
        this.itemMaps = itemMaps;
    }
}
