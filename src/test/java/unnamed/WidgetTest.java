/*
 * Renders widget trees given as nested maps and checks the views, images and areas at xhdpi, where
 * one dp is two pixels. The helpers p, n, click, list and row assemble the maps, and build hands a
 * tree to MultiTypeHolder.buildRootWidget, while the preview and update tests go through
 * WidgetRenderer.renderPreview and updateWidget. The tests cover every widget type, collection
 * items, the files and RemoteViews written for a bound widget, and the errors for an unknown type
 * or an unsized list.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.cartwhizz.admin.R;
import com.facebook.react.bridge.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

    ReactApplicationContext ctx = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    /**
     * Reads kv as key, value pairs: an odd count throws ArrayIndexOutOfBoundsException and a
     * non-String key a ClassCastException; the map is mutable so click can add to it.
     */
    static Map<String, Object> p(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> n(String type, Map<String, Object> props, Map... children) {
        return p("type", type, "props", props, "children", Arrays.asList(children));
    }

    /**
     * Adds clickAction and a clickActionData map holding action, so only nodes made through click
     * carry click data.
     */
    static Map<String, Object> click(String action, Object... kv) {
        Map<String, Object> m = p(kv);
        m.put("clickAction", action);
        m.put("clickActionData", p("action", action));
        return m;
    }

    /**
     * A 60 dp high list of two items: a text with click ITEM, and a 30 dp high green frame whose
     * inner text has clickAction INNER but no clickActionData.
     */
    static Map<String, Object> list(Object width) {
        return n("ListWidget", p("width", width, "height", 60),
                n("TextWidget", click("ITEM", "text", "Item")),
                n("FrameLayoutWidget", p("width", "match_parent", "height", 30, "backgroundColor", "#00FF00"),
                        n("TextWidget", p("clickAction", "INNER", "text", "In"))));
    }

    /** A row: area A (50 x 30 dp, uniform radius), area B (8, 8 and two missing corners), more. */
    static Map<String, Object> row(Map... more) {
        // A sets all four corners to 8 and B only topLeft and topRight, which decides below which
        // clickable area clips to its outline.
        List<Map> kids = new ArrayList<>(Arrays.asList(n("FrameLayoutWidget", click("A", "width", 50, "height", 30, "borderRadius", p("topLeft", 8, "topRight", 8, "bottomRight", 8, "bottomLeft", 8))),
                n("FrameLayoutWidget", click("B", "width", 10, "height", 10, "borderRadius", p("topLeft", 8, "topRight", 8)))));
        kids.addAll(Arrays.asList(more));
        return p("type", "LinearLayoutWidget", "props", p("flexDirection", "row"), "children", kids);
    }

    /**
     * w and h are in dp, so 200 by 100 measures 400 by 200 px.
     */
    RenderResult build(Map<String, Object> tree, int w, int h) throws Exception {
        return MultiTypeHolder.buildRootWidget(ctx, Arguments.makeNativeMap(tree), w, h);
    }

    @Test
    public void treeOfEveryTypeRendersWithSortedAreasAndItems() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 PNG for the data URI; PNG is lossless, so quality 0 has no effect.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 0, png);
        File file = new File(ctx.getFilesDir(), "pic.png");
        Bitmap blue = Bitmap.createBitmap(4, 5, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 0, out);
        }
        String svg = "<svg viewBox='0 0 1 1'><rect width='1' height='1' fill='red'/></svg>";
        RenderResult result = build(n("FrameLayoutWidget", click("OPEN", "width", "match_parent", "height", "match_parent"),
                n("LinearLayoutWidget", p("flexDirection", "row", "height", 40),
                        n("TextWidget", click("TEXT", "text", "Hi", "fontSize", 14, "color", "#FF0000")),
                        n("IconWidget", p("icon", "\u2605", "size", 20)),
                        n("ImageWidget", p("image", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), "imageWidth", 20, "imageHeight", 10)),
                        n("SvgWidget", p("svg", svg, "width", 10, "height", 10)),
                        n("ImageWidget", p("image", file.getPath(), "imageWidth", 10, "imageHeight", 10))),
                list(100)), 200, 100);

        FrameLayout root = (FrameLayout) result.rootView;
        assertEquals(400, root.getMeasuredWidth());
        assertEquals(200, root.getMeasuredHeight());
        List<ClickableArea> areas = (List<ClickableArea>) result.clickableAreas;
        // Areas are checked in their returned order; the second, at 0-0-0-0, is the red text.
        assertEquals("0-0", areas.get(0).path);
        assertEquals("0-0-0-0", areas.get(1).path);
        TextView text = (TextView) areas.get(1).view;
        assertEquals(Color.RED, text.getCurrentTextColor());
        LinearLayout row = (LinearLayout) text.getParent();
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals("\u2605", ((TextView) row.getChildAt(1)).getText().toString());
        ImageView image = (ImageView) row.getChildAt(2);
        // The drawable keeps the decoded 3 px bitmap, while the view measures 40 px, its
        // imageWidth of 20 dp times two.
        assertEquals(3, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(40, image.getMeasuredWidth());
        Bitmap drawnSvg = ((BitmapDrawable) ((ImageView) row.getChildAt(3)).getDrawable()).getBitmap();
        // The SVG is drawn at 10 dp, which is 20 px, and pixel (10, 10) falls inside the red
        // rectangle.
        assertEquals(20, drawnSvg.getWidth());
        assertEquals(Color.RED, drawnSvg.getPixel(10, 10));
        Bitmap fromFile = ((BitmapDrawable) ((ImageView) row.getChildAt(4)).getDrawable()).getBitmap();
        // The file image keeps its own 4 by 5 size.
        assertEquals(4, fromFile.getWidth());
        assertEquals(5, fromFile.getHeight());
        assertEquals(Color.BLUE, fromFile.getPixel(2, 3));
        assertTrue(WidgetBuildCache.bitmaps.isEmpty());

        CollectionArea collection = (CollectionArea) ((List) result.collectionAreas).get(0);
        assertEquals(200, collection.width);
        CollectionItem first = collection.items.get(0);
        CollectionItem second = collection.items.get(1);
        assertEquals("ITEM", first.clickAction);
        // The first item's click is its own ITEM action, with no nested areas; the second has no
        // click of its own, only the inner text's INNER area.
        assertTrue(first.clickableAreas.isEmpty());
        assertEquals("INNER", ((ClickableArea) second.clickableAreas.get(0)).clickAction);
        assertEquals(200, second.bitmap.getWidth());
        // The green frame spans 60 px (30 dp) from the top, so (100, 30) is green.
        assertEquals(Color.GREEN, second.bitmap.getPixel(100, 30));
    }

    @Test
    public void previewKeepsListItemsWithoutClickData() throws Exception {
        WritableMap preview = new WidgetRenderer(ctx, Arguments.makeNativeMap(row(list(100), n("TextWidget", p("clickAction", "C", "text", "C")))), null, 0).renderPreview(200, 100);
        // The area at index 2 has no click data, and getMap gives null for it.
        assertNull(preview.getArray("clickableAreas").getMap(2).getMap("clickActionData"));
        ReadableArray items = preview.getArray("collectionAreas").getMap(0).getArray("items");
        assertEquals(2, items.size());
        // The second item is kept although it carries no click data of its own.
        assertNull(items.getMap(1).getMap("clickActionData"));
        assertEquals(1, items.getMap(1).getArray("clickableAreas").size());
    }

    @Test
    public void updateSavesImagesAndHandsOverRemoteViews() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
        shadowOf(manager).bindAppWidgetId(7, new ComponentName(ctx, WidgetUnits.receiverFor(ctx, "Hello")));
        Bundle options = new Bundle();
        // The light image below is 400 by 300 px: width from the 200 dp min width, height from the
        // 150 dp max height, each doubled.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 200);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 100);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 150);
        manager.updateAppWidgetOptions(7, options);
        Map<String, Object> light = row(list(100));
        File dir = new File(ctx.getFilesDir(), "widget_images");

        // With only a light tree, one light image and no main dark image are written, yet two
        // collection item files carry mode_dark in their names.
        new WidgetRenderer(ctx, Arguments.makeNativeMap(p("light", light)), "Hello", 0).updateWidget(7);
        assertEquals(1, dir.list((d, f) -> f.startsWith("widget_7_mode_light_")).length);
        assertEquals(0, dir.list((d, f) -> f.startsWith("widget_7_mode_dark_")).length);
        assertEquals(2, dir.list((d, f) -> f.matches("widget_7_collection_0_item_\\d_mode_dark_.*")).length);

        // A second update with both trees still leaves a single light file, and now one dark image
        // too.
        new WidgetRenderer(ctx, Arguments.makeNativeMap(p("light", light, "dark", light)), "Hello", 0).updateWidget(7);
        File[] lights = dir.listFiles(new NameFilter("widget_7_mode_light", 1));
        assertEquals(1, lights.length);
        byte[] bytes = Files.readAllBytes(lights[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(400, image.getWidth());
        assertEquals(300, image.getHeight());
        assertEquals(1, dir.list((d, f) -> f.startsWith("widget_7_mode_dark_")).length);
        assertEquals(2, dir.list((d, f) -> f.matches("widget_7_collection_0_item_\\d_mode_dark_.*")).length);
        assertEquals(View.GONE, shadowOf(manager).getViewFor(7).findViewById(R.id.rn_widget_image_dark).getVisibility());

        ViewGroup clickables = shadowOf(manager).getViewFor(7).findViewById(R.id.rn_widget_clickable_container);
        assertEquals(2, clickables.getChildCount());
        // Only a uniform radius reaches an area.
        assertTrue(clickables.getChildAt(0).findViewById(R.id.rn_widget_clickable_area).getClipToOutline());
        // B sets only two corners, so its area does not clip to an outline.
        assertFalse(clickables.getChildAt(1).findViewById(R.id.rn_widget_clickable_area).getClipToOutline());
    }

    @Test
    public void unknownTypesAndZeroSizeListsFail() {
        try {
            build(n("Bogus", p()), 100, 100);
            fail();
        } catch (Exception e) {
            assertEquals("Invalid widget Bogus", e.getMessage());
        }
        try {
            // A wrap_content width gives no positive size, so building the list fails.
            build(list("wrap_content"), 100, 100);
            fail();
        } catch (Exception e) {
            assertEquals("ListWidget width and height must be > 0", e.getMessage());
        }
    }
}
