// Stand-in for the react-native-android-widget library's RNWidgetCollectionService: only the members this project calls.
package com.reactnativeandroidwidget;

import android.content.Context;

import java.util.ArrayList;

import unnamed.CollectionItem;

public class RNWidgetCollectionService {

    /** Saves each item's bitmap as widget_<id>_collection_<index>_item_<i>_mode_<mode> and returns the file names. */
    public static ArrayList<String> a(Context context, int widgetId, int collectionIndex, ArrayList items, String mode) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String prefix = "widget_" + widgetId + "_collection_" + collectionIndex + "_item_" + i + "_mode_" + mode;
            names.add(RNWidgetImageProvider.b(context, prefix, ((CollectionItem) items.get(i)).bitmap).getName());
        }
        return names;
    }
}
