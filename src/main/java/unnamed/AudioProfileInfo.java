/*
 * Immutable pair of an audio channel count and sample rate, set once at construction.
 */
package unnamed;

/** An encoder profile's audio: channel count and sample rate in Hz. */
public final class AudioProfileInfo {
    public final int channelCount;
    public final int sampleRate;

    public AudioProfileInfo(int channelCount, int sampleRate) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
