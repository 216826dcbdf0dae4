/*
 * Builds a container view from props, adds the children in list order, then sizes it through frame
 * or, for the root kind, measures and lays it out itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;

/**
 * Containers: kind 0 FrameLayoutWidget, 1 LinearLayoutWidget (flexDirection "row" or column), 2
 * RootWidget, a FrameLayout measured and laid out at widgetWidth x widgetHeight dp.
 */
public class ContainerWidget extends BaseWidget {

    public final int kind;

    public ContainerWidget(ReactApplicationContext context, ReadableMap props, ArrayList<View> children, int kind) {
        this.kind = kind;
        ViewGroup group;
        // Only kind 1 gets a LinearLayout; every other kind, including unknown values, gets a
        // FrameLayout.
        if (kind == 1) {
            LinearLayout linear = new LinearLayout(context);
            boolean row = props.hasKey("flexDirection") && "row".equals(props.getString("flexDirection"));
            linear.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            group = linear;
        } else {
            group = new FrameLayout(context);
        }
        for (View child : children) {
            group.addView(child);
        }
        // Set before frame, which reads view.
        view = group;
        if (kind == 2) {
            // Example: widgetWidth 100 dp at density 3.0 gives 300 px; measure and layout give the
            // tree sizes and positions without attaching it to a window.
            int width = px(context, props.getDouble("widgetWidth"));
            int height = px(context, props.getDouble("widgetHeight"));
            group.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            group.layout(0, 0, width, height);
        } else {
            // Non-root containers get layout params and background here; the root kind gets
            // neither.
            frame(context, props, "width", "height");
        }
    }
}
