/*
 * Reads image header facts (orientation, MPF presence and type) from either a byte buffer or a
 * stream, with the same meaning for both forms. Callers such as ImageTypeDetector rewind a shared
 * buffer themselves after each parser call.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An image header parser. Orientation is -1 and type UNKNOWN when the parser can't tell. The
 * buffer forms read from the buffer's position and may leave it anywhere.
 */
public interface HeaderParser {

    int getOrientation(ByteBuffer buffer, ByteArrayPool pool);

    /** Whether the JPEG has an MPF segment. */
    boolean hasJpegMpf(ByteBuffer buffer, ByteArrayPool pool) throws ImageReadException;

    ImageHeaderParser.ImageType getType(ByteBuffer buffer);

    int getOrientation(InputStream stream, ByteArrayPool pool);

    boolean hasJpegMpf(InputStream stream, ByteArrayPool pool) throws ImageReadException;

    ImageHeaderParser.ImageType getType(InputStream stream);
}
