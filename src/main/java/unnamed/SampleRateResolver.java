/*
 * Picks a capture sample rate that AudioRecord accepts for 16-bit PCM and derives the encode rate
 * from it.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Rational;

public final class SampleRateResolver {
    static final int[] COMMON_RATES = {8000, 11025, 16000, 22050, 24000, 32000, 44100, 48000};

    /**
     * Captures at the profile's rate when AudioRecord supports it for the channel count in 16-bit
     * PCM, else at the nearest supported common rate (the profile's own when none is), and encodes
     * at the capture rate times the rational.
     */
    public static SampleRatePair resolve(int profileSampleRate, int channelCount, Rational rational) {
        int config = channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int capture = profileSampleRate;
        // A supported profile rate starts at distance zero, so no common rate can beat it. An
        // unsupported one starts at Integer.MAX_VALUE, so any supported rate wins.
        int distance = AudioRecord.getMinBufferSize(capture, config, AudioFormat.ENCODING_PCM_16BIT) > 0
                ? 0 : Integer.MAX_VALUE;
        for (int rate : COMMON_RATES) {
            // The strict less-than keeps the lower rate on a tie. For example, an unsupported 3 Hz
            // profile takes 8000 at distance 7997, and 11025 is farther away, so the capture rate
            // stays 8000.
            if (Math.abs(rate - profileSampleRate) < distance
                    && AudioRecord.getMinBufferSize(rate, config, AudioFormat.ENCODING_PCM_16BIT) > 0) {
                capture = rate;
                distance = Math.abs(rate - profileSampleRate);
            }
        }
        // The long product avoids int overflow. For 8000 Hz with 1/2 the encode rate is 4000, with
        // any remainder truncated.
        int encode = (int) ((long) capture * rational.getNumerator() / rational.getDenominator());
        return new SampleRatePair(capture, encode);
    }
}
