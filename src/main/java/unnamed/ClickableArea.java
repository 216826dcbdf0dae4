/*
 * Pairs a clickable view with its click data, label and corner radius, and sorts areas by
 * dash-separated tree path, comparing each part as an integer.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;

/** A clickable widget's view and click data, ordered by its tree path ("0-1-10" after "0-1-2"). */
public final class ClickableArea implements Comparable<ClickableArea> {

    public final String path;
    public final View view;
    public final String clickAction;
    public final ReadableMap clickActionData;
    public final String accessibilityLabel;
    public final float borderRadius;

    public ClickableArea(String path, View view, String clickAction, ReadableMap clickActionData, String accessibilityLabel, float borderRadius) {
        this.path = path;
        this.view = view;
        this.clickAction = clickAction;
        this.clickActionData = clickActionData;
        this.accessibilityLabel = accessibilityLabel;
        this.borderRadius = borderRadius;
    }

    /** Compares the path's indexes as numbers, so a parent comes before its children. */
    @Override
    public int compareTo(ClickableArea other) {
        // Every dash-separated part must parse as an int, or parseInt throws
        // NumberFormatException.
        String[] mine = path.split("-");
        String[] theirs = other.path.split("-");
        for (int i = 0; i < Math.min(mine.length, theirs.length); i++) {
            int order = Integer.compare(Integer.parseInt(mine[i]), Integer.parseInt(theirs[i]));
            if (order != 0) {
                return order;
            }
        }
        // Example: "0-1" vs "0-1-3" ties on shared parts, so the shorter parent path comes first;
        // equal paths give 0.
        return Integer.compare(mine.length, theirs.length);
    }
}
