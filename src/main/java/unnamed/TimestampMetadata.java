package unnamed;

/** Creation and modification times in seconds since 1904-01-01. */
public record TimestampMetadata(long created, long modified) implements MuxerMetadata {
}
