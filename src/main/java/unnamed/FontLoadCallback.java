/*
 * Receives a typeface once a font has been retrieved.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontLoadCallback {
    void onFontRetrieved(Typeface typeface);
}
