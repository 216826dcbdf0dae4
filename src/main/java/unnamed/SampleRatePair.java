/*
 * Pairs the rate audio is captured at with the rate it is encoded at, both in hertz.
 */
package unnamed;

public final class SampleRatePair {
    public final int captureRate;
    public final int encodeRate;

    public SampleRatePair(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}
