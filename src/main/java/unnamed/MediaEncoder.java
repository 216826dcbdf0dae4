package unnamed;

import android.media.MediaCodec;

import java.util.concurrent.Executor;

/** An encoder: its codec and the executor its tasks run on. */
public final class MediaEncoder {
    public final MediaCodec a;
    public final Executor h;

    public MediaEncoder(MediaCodec a, Executor h) {
        this.a = a;
        this.h = h;
    }
}
