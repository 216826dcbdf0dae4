/*
 * Defaults to PNG at quality 100. PNG ignores the quality value, which only matters to lossy
 * formats.
 */
package unnamed;

import android.graphics.Bitmap;

/** How a bitmap is written when transcoded to bytes. */
public final class TranscodeOptions {

    public Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    public int quality = 100;
}
