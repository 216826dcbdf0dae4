/*
 * Muxer metadata carrying a recording location as latitude and longitude floats.
 */
package unnamed;

public record LocationMetadata(float latitude, float longitude) implements MuxerMetadata {
}
