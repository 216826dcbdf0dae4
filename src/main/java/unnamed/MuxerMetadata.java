package unnamed;

/** Metadata written into an MP4 file by the muxer. */
public interface MuxerMetadata {
}
