/*
 * Exposes the media format that describes an encoder's output data.
 */
package unnamed;

import android.media.MediaFormat;

/** The encoder's output config: the format its encoded data comes in. */
public interface EncoderOutputConfig {
    MediaFormat getMediaFormat();
}
