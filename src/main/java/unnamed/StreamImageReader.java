/*
 * Abstracts one image source for decoding. It exposes header facts such as orientation, type and
 * the JPEG MPF marker, plus the bitmap decode itself, and buffer growth is stopped before a full
 * decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;

/** Reads an image's header facts and decodes it, from whatever source the reader holds. */
public interface StreamImageReader {

    int getImageOrientation();

    /**
     * Unlike the other header reads, reading the MPF marker can fail with ImageReadException.
     */
    boolean hasJpegMpf() throws ImageReadException;

    ImageHeaderParser.ImageType getImageType();

    Bitmap decodeBitmap(BitmapFactory.Options options);

    /** Called before a full decode: the header has been read, so buffers need not grow further. */
    void stopGrowingBuffers();
}
