/*
 * Callbacks from a video encoder; m may throw any Exception back to its caller.
 */
package unnamed;

/** Callback of the video encoder: its output config, then each piece of encoded data. */
public interface MediaEncoderCallback {
    void f(EncoderOutputConfig callback);

    void m(EncodedData encodedData) throws Exception;
}
