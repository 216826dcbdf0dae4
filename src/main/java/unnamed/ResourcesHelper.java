/*
 * Loads font resources as Typefaces and caches them process-wide in an LruCache of sixteen
 * entries, keyed by the resource's file path string and the style.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.LruCache;
import android.util.TypedValue;

public final class ResourcesHelper {
    /**
     * Holds at most sixteen typefaces; past that the least recently used one is dropped and is
     * loaded again on its next request.
     */
    private static final LruCache<String, Typeface> FONTS = new LruCache<>(16);

    /**
     * Loads the font resource (API 26+, null below) in the given style, tells the callback if there is one,
     * and keeps the result by file and style. With cachedOnly set, a font not kept before gives
     * null. fromLayout matters only to downloadable fonts, which are not fetched here. An id that
     * is not a font throws Resources.NotFoundException.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback,
            boolean fromLayout, boolean cachedOnly) {
        Resources resources = context.getResources();
        // Resolving references fills value.string with the font resource's file path, which then
        // identifies the font in the cache key.
        resources.getValue(id, value, true);
        // For example, a font at res/font/a.ttf asked for in Typeface.BOLD gives the key
        // res/font/a.ttf-1.
        String key = value.string + "-" + style;
        Typeface typeface = FONTS.get(key);
        if (typeface == null) {
            // A cache miss ends here, before Resources.getFont, which exists only from API 26; the
            // callback is not called in this case.
            if (cachedOnly || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return null;
            }
            typeface = Typeface.create(resources.getFont(id), style);
            // The key is stored after the style has been applied, so each style of one file is
            // cached separately.
            FONTS.put(key, typeface);
        }
        if (callback != null) {
            callback.onFontRetrieved(typeface);
        }
        return typeface;
    }
}
