/*
 * One step of value encoding, writing a value through a shared context.
 */
package unnamed;

import java.io.IOException;

public interface EncoderBase {
    void encode(Object value, EncoderContext context) throws IOException;
}
