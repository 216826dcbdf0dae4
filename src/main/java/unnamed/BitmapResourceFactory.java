/*
 * Wraps a bitmap with the pool it returns to; obtain is the only way to create one, so a wrapper
 * never holds null.
 */
package unnamed;

import android.graphics.Bitmap;

/** A bitmap resource whose recycle() returns the bitmap to its pool. */
public final class BitmapResourceFactory implements ResourceHandle {

    private final PooledBitmaps pool;
    private final Bitmap bitmap;

    private BitmapResourceFactory(PooledBitmaps pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }

    /** Null for a null bitmap. */
    public static ResourceHandle obtain(PooledBitmaps pool, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapResourceFactory(pool, bitmap);
    }

    @Override
    public Object get() {
        // Returns the wrapped Bitmap; callers cast it, as BitmapBytesTranscoder does.
        return bitmap;
    }

    @Override
    public void recycle() {
        pool.put(bitmap);
    }
}
