/*
 * Immutable pairing of a MediaCodec with an executor; both fields are final and set once at
 * construction.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.concurrent.Executor;

/** An encoder: its codec and the executor its tasks run on. */
public final class MediaEncoder {
    public final MediaCodec codec;
    public final Executor executor;

    public MediaEncoder(MediaCodec codec, Executor executor) {
        this.codec = codec;
        this.executor = executor;
    }
}
