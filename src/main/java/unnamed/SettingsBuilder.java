/*
 * Collects audio settings one field at a time and builds an AudioSettings from them.
 */
package unnamed;

/** A settings builder; kind 2 builds audio settings. */
public final class SettingsBuilder {
    public final int kind;
    public Integer audioSource;
    public Integer captureSampleRate;
    public Integer encodeSampleRate;
    public Integer channelCount;
    public Integer audioFormat;

    public SettingsBuilder(int kind) {
        this.kind = kind;
    }

    public AudioSettings build() {
        // Fields left unset are passed on as null without checks, in this order: source, capture
        // rate, encode rate, channels, format.
        return new AudioSettings(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat);
    }
}
