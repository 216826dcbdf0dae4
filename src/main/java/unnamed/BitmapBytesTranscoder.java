/*
 * Turns a bitmap resource into its compressed bytes, then recycles the bitmap; the returned
 * handle's get() yields the byte array.
 */
package unnamed;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

/** Compresses a bitmap resource in the options' format and quality, then recycles it. */
public final class BitmapBytesTranscoder implements ResourceTranscoding {

    @Override
    public ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(options.format, options.quality, out);
        // Recycled only after compress has read the pixels.
        resource.recycle();
        byte[] bytes = out.toByteArray();
        return () -> bytes;
    }
}
