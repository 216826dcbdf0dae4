package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

import java.util.ArrayList;

/** A ListWidget's view and item maps (b); d x e is its drawing size in px, items its rendered items. */
public final class CollectionArea {

    public final View view;
    public final ReadableArray b;
    public final ArrayList<CollectionItem> items = new ArrayList<>();
    public int d;
    public int e;

    public CollectionArea(View view, ReadableArray b) {
        this.view = view;
        this.b = b;
    }
}
