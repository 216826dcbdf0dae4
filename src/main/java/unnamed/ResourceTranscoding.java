/*
 * Declares one conversion step from a resource handle to another, guided by the bitmap compression
 * options.
 */
package unnamed;

/** Turns one resource into another; null when it can't. */
public interface ResourceTranscoding {

    ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options);
}
