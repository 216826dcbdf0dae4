/*
 * Shares two static maps across one widget build: typefaces by font name and bitmaps by image
 * source. Both are plain HashMaps with no locking of their own.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import java.util.HashMap;

/** Caches of one widget build, cleared when it ends: typefaces by font name, bitmaps by image source. */
public final class WidgetBuildCache {

    public static final HashMap<String, Typeface> typefaces = new HashMap<>();
    public static final HashMap<String, Bitmap> bitmaps = new HashMap<>();
}
