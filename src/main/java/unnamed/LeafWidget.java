/*
 * Builds the native view for a leaf widget from React props. Icons and text become a TextView, and
 * images and SVGs become an ImageView stretched to its frame. The kind passed at construction
 * picks the branch. Each branch ends by sizing the view through frame, using the prop names that
 * kind reads. Typefaces and decoded bitmaps are shared through WidgetBuildCache, so a repeated
 * font name or image source during one build reuses a single object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.caverock.androidsvg.SVG;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * Leaves: kind 0 IconWidget (icon glyph, size, color, font from assets/fonts), 1 ImageWidget
 * (image as a file path or data: URI, imageWidth x imageHeight), 2 SvgWidget (svg markup, width x
 * height), 3 TextWidget (text, fontSize, color).
 */
public class LeafWidget extends BaseWidget {

    public final int kind;

    public LeafWidget(ReactApplicationContext context, ReadableMap props, int kind) throws Exception {
        this.kind = kind;
        // Icons and text share the TextView path: kind 3 reads text and fontSize, while kind 0
        // reads icon and size.
        if (kind == 0 || kind == 3) {
            TextView text = new TextView(context);
            text.setText(props.getString(kind == 3 ? "text" : "icon"));
            String sizeKey = kind == 3 ? "fontSize" : "size";
            if (props.hasKey(sizeKey)) {
                // Sizes are in dp, so a size of 16 scales with screen density instead of being 16
                // raw pixels.
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) props.getDouble(sizeKey));
            }
            if (props.hasKey("color")) {
                // Color.parseColor accepts forms such as #RRGGBB and named colors, and throws on a
                // string it cannot parse.
                text.setTextColor(Color.parseColor(props.getString("color")));
            }
            if (kind == 0) {
                // Only icons get a typeface; without a font prop they fall back to the default
                // typeface.
                text.setTypeface(props.hasKey("font") ? font(context, props.getString("font")) : Typeface.DEFAULT);
            }
            view = text;
            frame(context, props, "width", "height");
            return;
        }
        ImageView image = new ImageView(context);
        // FIT_XY stretches the bitmap to fill the frame exactly, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        view = image;
        if (kind == 1) {
            image.setImageBitmap(bitmap(props.getString("image")));
            frame(context, props, "imageWidth", "imageHeight");
            return;
        }
        // Every kind other than 0, 1 and 3 reaches the SVG path, which rasterises the markup once.
        int width = px(context, props.getDouble("width"));
        int height = px(context, props.getDouble("height"));
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The SVG is drawn into an ARGB_8888 bitmap of the converted width and height. The RectF
        // spans the whole bitmap, so the drawing is scaled to fill it.
        SVG.getFromString(props.getString("svg")).renderToCanvas(new Canvas(drawn), new RectF(0, 0, width, height));
        image.setImageBitmap(drawn);
        frame(context, props, "width", "height");
    }

    /** Loaded once per build from assets/fonts/<name>.ttf. */
    static Typeface font(Context context, String name) {
        Typeface typeface = WidgetBuildCache.typefaces.get(name);
        if (typeface == null) {
            // A font named Icons loads from the asset fonts/Icons.ttf; a missing asset makes
            // createFromAsset throw.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            WidgetBuildCache.typefaces.put(name, typeface);
        }
        return typeface;
    }

    /** Decoded once per build from a data: URI (base64 after the comma) or a file path or file: URI. */
    static Bitmap bitmap(String source) {
        Bitmap bitmap = WidgetBuildCache.bitmaps.get(source);
        if (bitmap == null) {
            if (source.startsWith("data:")) {
                // Only the text after the first comma is decoded, which skips the media type and
                // base64 marker; for example, data:image/png;base64,XYZ decodes XYZ.
                byte[] bytes = Base64.decode(source.substring(source.indexOf(',') + 1), Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                // Uri.parse keeps a plain path as its path and drops the file: scheme from a file
                // URI, so both forms reach decodeFile as a filesystem path.
                bitmap = BitmapFactory.decodeFile(Uri.parse(source).getPath());
            }
            WidgetBuildCache.bitmaps.put(source, bitmap);
        }
        return bitmap;
    }
}
