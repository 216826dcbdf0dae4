/*
 * Takes the byte array from the GIF drawable and returns a handle that yields that same array on
 * each get.
 */
package unnamed;

/** A GIF drawable resource becomes its GIF bytes. */
public final class GifBytesTranscoder implements ResourceTranscoding {

    @Override
    public ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options) {
        byte[] bytes = ((AnimatedGifDrawable) resource.get()).bytes;
        return () -> bytes;
    }
}
