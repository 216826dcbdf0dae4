package unnamed;

/** A key-value entry; equal entries are equal objects. */
public record MetadataEntry(String key, String value) implements MuxerMetadata {
}
