/*
 * Builds a root FrameLayoutWidget holding one clickable TextWidget as plain nested maps, converts
 * the tree with Arguments.makeNativeMap and asks WidgetRenderer for a 200 by 100 preview. The
 * returned map carries a base64 PNG, which is decoded to check its pixel size, and a
 * clickableAreas array, which is printed and checked against the text's size and action.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Plays React Native's part: renders a root with a clickable text and prints the preview (also the preview's test). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewExampleTest {

    @Test
    public void previewOfClickableText() throws Exception {
        Map<String, Object> props = new HashMap<>();
        props.put("text", "Hello");
        // makeNativeMap stores every Number as a double, these Integers included, so the area size
        // is read back with getDouble.
        props.put("fontSize", 24);
        props.put("color", "#202020");
        props.put("width", 80);
        props.put("height", 30);
        props.put("clickAction", "OPEN_APP");
        props.put("clickActionData", new HashMap<>(Map.of("screen", "home")));
        Map<String, Object> text = new HashMap<>(Map.of("type", "TextWidget", "props", props));
        Map<String, Object> rootProps = new HashMap<>(Map.of("width", "match_parent", "height", "match_parent",
                "backgroundColor", "#FFFFFF"));
        Map<String, Object> root = new HashMap<>(Map.of("type", "FrameLayoutWidget", "props", rootProps,
                "children", List.of(text)));

        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        WidgetRenderer renderer = new WidgetRenderer(context, Arguments.makeNativeMap(root), null, 1);
        WritableMap preview = renderer.renderPreview(200, 100);

        // Flag 0 is Base64.DEFAULT; decodeByteArray gives null for bytes that are not an image, so
        // a broken PNG fails below with a NullPointerException.
        byte[] png = Base64.decode(preview.getString("base64Image"), 0);
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        System.out.println("Preview: " + image.getWidth() + "x" + image.getHeight() + " px");
        ReadableArray areas = preview.getArray("clickableAreas");
        for (int i = 0; i < areas.size(); i++) {
            System.out.println("Clickable area: " + areas.getMap(i).toHashMap());
        }
        // At xhdpi a dp is two pixels: the PNG has the asked size in pixels, the area is in dp.
        assertEquals(400, image.getWidth());
        // 100 dp high times two gives 200 px.
        assertEquals(200, image.getHeight());
        // Only the text sets a clickAction, and the test expects exactly that one area.
        assertEquals(1, areas.size());
        // The area keeps the text's 80 by 30 dp from its props, not pixels.
        assertEquals(80.0, areas.getMap(0).getDouble("width"), 0);
        assertEquals(30.0, areas.getMap(0).getDouble("height"), 0);
        assertEquals("OPEN_APP", areas.getMap(0).getString("clickAction"));
    }
}
