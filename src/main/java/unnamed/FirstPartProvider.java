/*
 * A provider that makes a new FirstProvidedPart on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class FirstPartProvider implements Provider<FirstProvidedPart> {
    @Override
    public FirstProvidedPart get() {
        return new FirstProvidedPart();
    }
}
