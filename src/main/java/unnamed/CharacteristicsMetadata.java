package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Metadata backed by the camera's CameraCharacteristics. */
public final class CharacteristicsMetadata implements CameraMetadataSource {
    public final CameraCharacteristics a;

    public CharacteristicsMetadata(CameraCharacteristics a) {
        this.a = a;
    }

    @Override
    public Object c(CameraCharacteristics.Key key) {
        return a.get(key);
    }
}
