/*
 * Drives value encoding. write picks an encoder by the value's exact class and passes itself
 * along, so nested encoders can call write or add on the same context and stream. add puts raw
 * UTF-8 text straight onto the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Writes values to the stream. A value goes to the encoder registered for its exact class, looked
 * up in encoders and then in valueEncoders, else to the fallback.
 */
public final class EncoderContext {
    private final OutputStream out;
    private final HashMap encoders;
    private final HashMap valueEncoders;
    private final ValueEncoder fallback;

    public EncoderContext(OutputStream out, HashMap encoders, HashMap valueEncoders, ValueEncoder fallback) {
        this.out = out;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    /** A null value writes nothing. */
    public EncoderContext write(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        // Lookup is by exact class, so a subclass of a registered class matches nothing and ends
        // at the fallback.
        EncoderBase encoder = (ValueEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            encoder = (ValueEncoder) valueEncoders.get(value.getClass());
        }
        (encoder != null ? encoder : fallback).encode(value, this);
        return this;
    }

    /** Writes the text as UTF-8. */
    public EncoderContext add(String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        return this;
    }
}
