package unnamed;

/** The clockwise rotation, in degrees, a player applies to the video. */
public record OrientationMetadata(int degrees) implements MuxerMetadata {
}
