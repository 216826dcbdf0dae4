package unnamed;

/** A camera's properties: b is its metadata. */
public final class CameraProperties {
    public final CameraMetadataSource b;

    public CameraProperties(CameraMetadataSource b) {
        this.b = b;
    }
}
