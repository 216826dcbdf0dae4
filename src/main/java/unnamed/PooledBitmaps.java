/*
 * Receives bitmaps so they can be reused rather than discarded.
 */
package unnamed;

import android.graphics.Bitmap;

/** Takes back bitmaps for reuse. */
public interface PooledBitmaps {

    void put(Bitmap bitmap);
}
