package unnamed;

/** Writes one value through the context it is given. */
public interface ValueEncoder extends EncoderBase {
}
