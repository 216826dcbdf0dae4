/*
 * Detects an image type by trying each header parser in turn on one shared buffer until one of
 * them recognises it.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeDetector {

    /**
     * The first type other than UNKNOWN, asking the parsers in order. The buffer is rewound after
     * each parser, even one that throws. UNKNOWN for a null buffer.
     */
    public static ImageType getType(ByteBuffer buffer, List<HeaderParser> parsers) {
        if (buffer != null) {
            for (HeaderParser parser : parsers) {
                ImageType type;
                try {
                    type = parser.getType(buffer);
                } finally {
                    // Parsers may move the buffer's position, so rewinding in finally gives every
                    // parser the buffer from its start. An exception still propagates after the
                    // rewind.
                    ByteBufferHelper.rewind(buffer);
                }
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            }
        }
        return ImageType.UNKNOWN;
    }
}
