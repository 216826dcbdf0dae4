/*
 * Holds the state of a recording's video side between the encoder and an MP4 MediaMuxer. A
 * keyframe can wait in pendingKeyframe until the muxer starts, and it is then written first.
 */
package unnamed;

import android.media.MediaMuxer;

import java.io.IOException;

/**
 * A recorder's video side. muxer is null until the muxer starts; pendingKeyframe holds a keyframe
 * waiting for audio; outputConfig is the encoder's output config, set before data arrives.
 */
public final class VideoRecorder {
    /** Audio of the recording: none, waiting for its first sample, or started. */
    public enum AudioState {
        NONE, WAITING, STARTED;

        public boolean isWaitingForFirstSample() {
            return this == WAITING;
        }
    }

    public final MediaEncoder encoder;
    public MediaMuxer muxer;
    public boolean stopping;
    public EncodedData pendingKeyframe;
    public AudioState audioState = AudioState.NONE;
    public EncoderOutputConfig outputConfig;
    /**
     * Stays -1 until startMuxer adds the video track.
     */
    public int videoTrackIndex = -1;

    public VideoRecorder(MediaEncoder encoder) {
        this.encoder = encoder;
    }

    public boolean isAudioEnabled() {
        // WAITING counts as enabled, so audio that is still waiting for its first sample is
        // treated as on.
        return audioState != AudioState.NONE;
    }

    /** Starts an MP4 muxer on the target with the video track, then writes and closes pendingKeyframe. */
    public void startMuxer(RecordingTarget target) throws IOException {
        MediaMuxer muxer = new MediaMuxer(target.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // The track is added before start, as MediaMuxer requires, and outputConfig must be set by
        // this point.
        videoTrackIndex = muxer.addTrack(outputConfig.getMediaFormat());
        muxer.start();
        // The field is assigned only after start succeeds, so a muxer set here is already started.
        this.muxer = muxer;
        EncodedData keyframe = pendingKeyframe;
        pendingKeyframe = null;
        try {
            // pendingKeyframe must be non-null. It is cleared before the write so it cannot be
            // written twice, and finally closes it even if the write throws.
            writeVideoData(keyframe, target);
        } finally {
            keyframe.close();
        }
    }

    public void writeVideoData(EncodedData data, RecordingTarget target) {
        // Writes to the track index that startMuxer recorded; calling this before startMuxer
        // throws NullPointerException on muxer.
        muxer.writeSampleData(videoTrackIndex, data.getByteBuffer(), data.getBufferInfo());
    }
}
