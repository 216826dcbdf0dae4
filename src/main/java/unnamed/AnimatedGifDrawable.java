/*
 * Decodes GIF bytes with ImageDecoder into a drawable this class wraps and draws, and keeps the
 * same array, uncopied, in bytes.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.DrawableWrapper;
import java.io.IOException;

/** A GIF drawn by the platform decoder, keeping the GIF's bytes. */
public final class AnimatedGifDrawable extends DrawableWrapper {

    public final byte[] bytes;

    public AnimatedGifDrawable(byte[] bytes) throws IOException {
        super(ImageDecoder.decodeDrawable(ImageDecoder.createSource(bytes)));
        this.bytes = bytes;
    }
}
