/*
 * Key lookup on camera metadata, implemented over CameraCharacteristics by
 * CharacteristicsMetadata.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Camera metadata looked up by key; null when the camera does not report the key. */
public interface CameraMetadataSource {
    Object get(CameraCharacteristics.Key key);
}
