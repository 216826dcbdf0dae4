/*
 * Registration side for encoders keyed by an exact value class; calls can be chained.
 */
package unnamed;

/** Registers the encoder used for values of exactly one class. */
public interface EncoderRegistry {
    EncoderRegistry putEncoder(Class type, ValueEncoder encoder);
}
