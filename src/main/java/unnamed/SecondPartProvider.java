/*
 * Supplies a new SecondProvidedPart on every get, so callers never share an instance.
 */
package unnamed;

import javax.inject.Provider;

public final class SecondPartProvider implements Provider<SecondProvidedPart> {
    @Override
    public SecondProvidedPart get() {
        return new SecondProvidedPart();
    }
}
