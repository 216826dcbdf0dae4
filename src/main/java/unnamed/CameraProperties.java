/*
 * Wraps a camera's metadata source in one immutable field.
 */
package unnamed;

/** A camera's properties: metadata is its metadata source. */
public final class CameraProperties {
    public final CameraMetadataSource metadata;

    public CameraProperties(CameraMetadataSource metadata) {
        this.metadata = metadata;
    }
}
