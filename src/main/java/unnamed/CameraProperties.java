package unnamed;

/** A camera's properties: b is its metadata. */
public final class CameraProperties {
    public final CameraMetadataSource metadata;

    public CameraProperties(CameraMetadataSource b) {
        this.metadata = b;
    }
}
