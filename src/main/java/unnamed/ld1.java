package unnamed;

import android.media.MediaCodec;

import java.util.concurrent.Executor;

/** An encoder: its codec and the executor its tasks run on. */
public final class ld1 {
    public final MediaCodec a;
    public final Executor h;

    public ld1(MediaCodec a, Executor h) {
        this.a = a;
        this.h = h;
    }
}
