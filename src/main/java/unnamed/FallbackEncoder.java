/*
 * Encoder of last resort for EncoderContext. It always throws an EncodingFailure naming the
 * value's canonical class name, so a value of an unregistered type stops the encoding.
 */
package unnamed;

import java.io.IOException;

/** The fallback encoder: a value that reaches it has no encoder of its own. */
public final class FallbackEncoder implements ValueEncoder {

    public static final FallbackEncoder instance = new FallbackEncoder(0);

    public final int kind;

    public FallbackEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, EncoderContext context) throws IOException {
        throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
