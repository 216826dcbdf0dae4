/*
 * Loads drawables via Context.getDrawable; an unknown id throws Resources.NotFoundException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    /** Loads the drawable resource with the context's theme. */
    public static Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
