/*
 * Static helper around BitmapFactory.decodeStream that coordinates with a StreamImageReader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;

public final class BitmapStreamDecoder {

    /** Decodes the stream. Before a full decode (not a bounds pass) the reader stops growing its buffers. */
    public static Bitmap decodeStream(InputStream stream, BitmapFactory.Options options, StreamImageReader reader) {
        if (!options.inJustDecodeBounds) {
            reader.stopGrowingBuffers();
        }
        // No padding rect is requested; a bounds-only pass or an undecodable stream returns null.
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
