package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Metadata backed by the camera's CameraCharacteristics. */
public final class r10 implements q50 {
    public final CameraCharacteristics a;

    public r10(CameraCharacteristics a) {
        this.a = a;
    }

    @Override
    public Object c(CameraCharacteristics.Key key) {
        return a.get(key);
    }
}
