package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/** Pixel and dp conversion, a placed widget's size, and the receiver of a widget's clicks. */
public final class WidgetUnits {

    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int widthDp(Context context, int widgetId) {
        return AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
    }

    public static int heightDp(Context context, int widgetId) {
        return AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
    }

    /** The widget's provider class, named after the widget in the app's widget package. */
    public static String receiverFor(Context context, String widgetName) {
        return context.getPackageName() + ".widget." + widgetName;
    }
}
