// Stand-in for the react-native-android-widget library's RNWidgetCollectionService: only the members this project calls.
package com.reactnativeandroidwidget;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import unnamed.CollectionItem;

public class RNWidgetCollectionService {

    /**
     * Saves each item's bitmap as widget_<id>_collection_<index>_item_<i>_mode_<mode>_<time>.png and returns the file names.
     * The collection's earlier images in this mode are deleted first.
     */
    public static ArrayList<String> saveItemImages(Context context, int widgetId, int collectionIndex, ArrayList items, String mode) {
        String collection = "widget_" + widgetId + "_collection_" + collectionIndex + "_item_";
        File[] old = new File(context.getFilesDir(), "widget_images")
                .listFiles((dir, name) -> name.startsWith(collection) && name.contains("_mode_" + mode + "_"));
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String prefix = collection + i + "_mode_" + mode;
            names.add(RNWidgetImageProvider.saveImage(context, prefix, ((CollectionItem) items.get(i)).bitmap).getName());
        }
        return names;
    }
}
