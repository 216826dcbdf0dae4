/*
 * Gives access to one encoded buffer and its metadata, and must be closed when done. isKeyFrame
 * reads the key-frame bit from the buffer info flags.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** Encoded data from an encoder. close() hands the buffer back to it. */
public interface EncodedData extends AutoCloseable {
    ByteBuffer getByteBuffer();

    MediaCodec.BufferInfo getBufferInfo();

    @Override
    void close();

    /** A keyframe. */
    default boolean isKeyFrame() {
        return (getBufferInfo().flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }
}
