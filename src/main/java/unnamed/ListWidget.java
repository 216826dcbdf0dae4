/*
 * Creates the native container for a list widget: a FrameLayout sized from the width and height
 * props, with no children added here.
 */
package unnamed;

import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/** ListWidget: an empty frame of the list's size; its items are rendered on their own afterwards. */
public class ListWidget extends BaseWidget {

    public ListWidget(ReactApplicationContext context, ReadableMap props) {
        view = new FrameLayout(context);
        frame(context, props, "width", "height");
    }
}
