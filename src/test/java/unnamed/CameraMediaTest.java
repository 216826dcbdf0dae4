/*
 * Exercises camera and media helpers under Robolectric: zoom cropping on shadowed camera
 * characteristics, muxer startup at a keyframe while audio waits, routing of metadata, and audio
 * settings built from a profile and resolved sample rates. Each test builds its objects directly,
 * with shadows standing in for the camera characteristics and AudioRecord.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Rational;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraMediaTest {
    /** Encoded data that counts its closes. */
    static final class Data implements EncodedData {
        /**
         * Offset and time stay zero, the flag marks a keyframe or not, and size is the sample
         * length taken from the buffer.
         */
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        /**
         * Counts closes so each test can check that every buffer is released exactly once.
         */
        int closed;

        Data(int size, boolean key) {
            info.set(0, size, 0, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        }

        public ByteBuffer getByteBuffer() {
            // Returns a fresh eight-byte buffer, larger than any size used here, so every declared
            // length fits.
            return ByteBuffer.allocate(8);
        }

        public MediaCodec.BufferInfo getBufferInfo() {
            return info;
        }

        public void close() {
            closed++;
        }
    }

    @Test
    public void zoomCropsTheActiveArray() throws Exception {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        Rect array = new Rect(0, 0, 4000, 3000);
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, array);
        MultiTypeHolder zoom = new MultiTypeHolder(new CameraProperties(new CharacteristicsMetadata(camera)));
        CaptureRequestControl control = new CaptureRequestControl();
        Rect crop = new Rect(1000, 750, 3000, 2250);
        // A ratio of 2 on a 4000 by 3000 array expects a centered 2000 by 1500 crop: left (4000 -
        // 2000) / 2 = 1000, top (3000 - 1500) / 2 = 750, right 3000, bottom 2250.
        assertEquals(crop, ((Map) zoom.t(2f, control).get()).get(CaptureRequest.SCALER_CROP_REGION));
        assertEquals(crop, zoom.o());
        // After the reset, the request map is expected to be empty and the crop is back to the
        // full array.
        assertTrue(((Map) zoom.r(control).get()).isEmpty());
        assertEquals(array, zoom.o());

        // A ratio of 0 is expected to leave the full array as the crop.
        zoom.t(0f, control);
        assertEquals(array, zoom.o());
        assertEquals(1f, zoom.e(), 0f);
        // A max digital zoom of 0, like an unset one, is expected to read as 1, while 4 reads back
        // as 4.
        shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 0f);
        assertEquals(1f, zoom.e(), 0f);
        shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        assertEquals(4f, zoom.e(), 0f);
    }

    @Test
    public void videoDataStartsTheMuxerAtAKeyframe() throws Exception {
        List<Runnable> tasks = new ArrayList<>();
        // Tasks handed to the encoder are only collected in tasks, so the test can inspect them
        // afterwards.
        VideoRecorder recorder = new VideoRecorder(new MediaEncoder(null, tasks::add));
        File file = File.createTempFile("video", ".mp4");
        MultiTypeHolder video = new MultiTypeHolder(recorder, null, new RecordingTarget(file.getPath()), 0);
        // The lambda builds a 640 by 480 AVC video format for the video side.
        video.f(() -> MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480));

        Data delta = new Data(2, false);
        // With audio NONE and no keyframe yet, the delta frame is expected to be closed without
        // being written, and a MediaEncoderTask is expected to be queued.
        video.m(delta);
        assertEquals(1, delta.closed);
        assertTrue(tasks.get(0) instanceof MediaEncoderTask);

        recorder.audioState = VideoRecorder.AudioState.WAITING;
        Data older = new Data(3, true);
        Data newer = new Data(3, true);
        // While audio waits, each keyframe replaces the pending one: older is closed, newer is
        // kept, and no muxer starts.
        video.m(older);
        video.m(newer);
        assertNull(recorder.muxer);
        assertEquals(1, older.closed);
        assertSame(newer, recorder.pendingKeyframe);

        recorder.audioState = VideoRecorder.AudioState.STARTED;
        Data key = new Data(3, true);
        Data next = new Data(2, false);
        // Once audio has started, the muxer is expected to start and write the pending keyframe,
        // and every buffer is then closed once.
        video.m(key);
        video.m(next);
        assertNull(recorder.pendingKeyframe);
        assertEquals(1, newer.closed);
        assertEquals(1, key.closed);
        assertEquals(1, next.closed);
        // Five bytes account for a single three-byte keyframe plus the two-byte frame after it.
        assertEquals(5, file.length());
    }

    @Test
    public void metadataReplacesOrCollects() {
        // With kind 16, orientation is expected in target, timestamps in extra, and the other
        // entries in a HashSet held in data.
        WidgetRenderer muxer = new WidgetRenderer(16);
        OrientationMetadata orientation = new OrientationMetadata(90);
        TimestampMetadata time = new TimestampMetadata(1, 2);
        muxer.setMetadata(orientation);
        muxer.setMetadata(time);
        muxer.setMetadata(new LocationMetadata(1, 2));
        muxer.setMetadata(new MetadataEntry("k", "v"));
        muxer.setMetadata(new MetadataEntry("k", "v"));
        muxer.setMetadata(new MetadataEntry("k", "w"));
        assertSame(orientation, muxer.target);
        assertSame(time, muxer.extra);
        assertEquals(2, ((HashSet) muxer.data).size());
        // A MuxerMetadata of no known kind is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> muxer.setMetadata(new MuxerMetadata() {}));
    }

    @Test
    public void audioSettingsUseTheProfileAndResolvedRates() {
        AudioProfileInfo profile = new AudioProfileInfo(1, 44000);
        // AudioRecord supports 44000 Hz, so capture keeps that rate, and the 1/2 rational halves
        // it to 22000 for encoding.
        Object settings = new WidgetRenderer(new AudioSpecSource(), profile, new Rational(1, 2)).get();
        assertEquals(new AudioSettings(5, 44000, 22000, 1, 2), settings);
        // Robolectric's AudioRecord supports every rate from 4 Hz: 3 Hz falls to the nearest common rate.
        settings = new WidgetRenderer(new AudioSpecSource(), new AudioProfileInfo(2, 3), new Rational(1, 2)).get();
        // The channel count of 2 flows into the settings, while the unsupported 3 Hz falls to an
        // 8000 Hz capture rate and a 4000 Hz encode rate.
        assertEquals(new AudioSettings(5, 8000, 4000, 2, 2), settings);
    }
}
