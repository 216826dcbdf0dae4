/*
 * Runnable that asks the encoder's codec for a sync frame by setting the request-sync-frame
 * parameter on it.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

/** A task on the encoder. Kind 3, the one this project posts, asks the codec for a keyframe. */
public final class MediaEncoderTask implements Runnable {
    public final MediaEncoder encoder;
    public final int kind;

    public MediaEncoderTask(MediaEncoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle params = new Bundle();
        // MediaCodec ignores this key's value; setting the key is the request, and the encoder
        // produces a keyframe soon after.
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        encoder.codec.setParameters(params);
    }
}
