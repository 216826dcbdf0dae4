package unnamed;

import android.media.MediaMuxer;

import java.io.IOException;

/**
 * A recorder's video side. D is null until the muxer starts; W holds a keyframe waiting for
 * audio; H is the encoder's output config, set before data arrives.
 */
public final class VideoRecorder {
    /** Audio of the recording: none, waiting for its first sample, or started. */
    public enum a {
        NONE, WAITING, STARTED;

        public boolean d() {
            return this == WAITING;
        }
    }

    public final MediaEncoder G;
    public MediaMuxer D;
    public boolean s;
    public EncodedData W;
    public a X = a.NONE;
    public EncoderOutputConfig H;
    public int Y = -1;

    public VideoRecorder(MediaEncoder G) {
        this.G = G;
    }

    public boolean r() {
        return X != a.NONE;
    }

    /** Starts an MP4 muxer on the target with the video track, then writes and closes W. */
    public void I(RecordingTarget target) throws IOException {
        MediaMuxer muxer = new MediaMuxer(target.a, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        Y = muxer.addTrack(H.a());
        muxer.start();
        D = muxer;
        EncodedData keyframe = W;
        W = null;
        try {
            Q(keyframe, target);
        } finally {
            keyframe.close();
        }
    }

    public void Q(EncodedData data, RecordingTarget target) {
        D.writeSampleData(Y, data.a(), data.b());
    }
}
