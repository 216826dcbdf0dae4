/*
 * Converts pixels to dp and reads a placed widget's size in dp from AppWidgetManager options,
 * depending on the current orientation. It also builds the name of a widget's provider class.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Configuration;

/** Pixel and dp conversion, a placed widget's size, and the receiver of a widget's clicks. */
public final class WidgetUnits {

    public static float pxToDp(Context context, int px) {
        // Divides by the display density: 300 px at density 2.0 is 150 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** A placed widget is its minimum width by its maximum height in portrait, the reverse in landscape. */
    public static int widthDp(Context context, int widgetId) {
        // Landscape pairs the maximum width with the minimum height, and portrait pairs the
        // minimum width with the maximum height. A missing option reads as 0.
        return AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId).getInt(landscape(context)
                ? AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH : AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
    }

    public static int heightDp(Context context, int widgetId) {
        return AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId).getInt(landscape(context)
                ? AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT : AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
    }

    private static boolean landscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The widget's provider class, named after the widget in the app's widget package. */
    public static String receiverFor(Context context, String widgetName) {
        // For example, package app.pkg and widget Clock give app.pkg.widget.Clock.
        return context.getPackageName() + ".widget." + widgetName;
    }
}
