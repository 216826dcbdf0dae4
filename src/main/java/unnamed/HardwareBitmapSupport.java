/*
 * Checks whether a stream holds a JPEG with an MPF segment, treating a header read error as no. It
 * also copies a bitmap into a new immutable HARDWARE-config bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/** The API 34 hardware path, for JPEGs whose gain map a direct HARDWARE decode would lose. */
public final class HardwareBitmapSupport {

    /** True for a JPEG with an MPF segment (a gain map); false when the header can't be read. */
    public static boolean canDecodeAsHardware(StreamImageReader reader) {
        try {
            return reader.hasJpegMpf();
        } catch (ImageReadException e) {
            return false;
        }
    }

    public static Bitmap toHardware(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }
}
