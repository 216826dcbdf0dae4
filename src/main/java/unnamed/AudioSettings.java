/*
 * Immutable audio capture and encoding parameters, grouped as one record value.
 */
package unnamed;

public record AudioSettings(int audioSource, int captureSampleRate, int encodeSampleRate, int channelCount,
        int audioFormat) {
}
