/*
 * Base for widgets that build an Android view from React Native props: a subclass creates view,
 * then calls frame to size and color it. Sizes go through px, which turns dp numbers into pixels
 * and strings into layout constants.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;

/** A widget built from its props; the Android view is in view. */
public abstract class BaseWidget {

    public View view;

    /** Sizes view from the two props (dp numbers, "match_parent" or "wrap_content") and paints backgroundColor. */
    void frame(Context context, ReadableMap props, String widthKey, String heightKey) {
        // A missing key yields null, which px turns into WRAP_CONTENT; frame needs view already
        // set.
        HashMap<String, Object> values = props.toHashMap();
        view.setLayoutParams(new ViewGroup.LayoutParams(px(context, values.get(widthKey)), px(context, values.get(heightKey))));
        if (props.hasKey("backgroundColor")) {
            view.setBackgroundColor(Color.parseColor(props.getString("backgroundColor")));
        }
    }

    /** A dp number becomes pixels; "match_parent" becomes MATCH_PARENT and anything else WRAP_CONTENT. */
    static int px(Context context, Object value) {
        if (value instanceof Number) {
            // Example: 16 dp on a display with density 2.0 gives 32 px, rounded to the nearest
            // pixel.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((Number) value).floatValue(),
                    context.getResources().getDisplayMetrics()));
        }
        return "match_parent".equals(value) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
