/*
 * Resolves color state lists through Context.getColorStateList, which applies the context's theme;
 * an unknown id throws Resources.NotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorStateLists {
    /** A plain color resource gives a single-color list; a selector resource gives its states. */
    public static ColorStateList get(Context context, int id) {
        return context.getColorStateList(id);
    }
}
