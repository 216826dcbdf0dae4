/*
 * Backs CameraMetadataSource with CameraCharacteristics, passing each key lookup straight through.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Metadata backed by the camera's CameraCharacteristics. */
public final class CharacteristicsMetadata implements CameraMetadataSource {
    public final CameraCharacteristics characteristics;

    public CharacteristicsMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        // CameraCharacteristics.get returns null for a key the device does not report, which
        // matches the interface's null rule.
        return characteristics.get(key);
    }
}
