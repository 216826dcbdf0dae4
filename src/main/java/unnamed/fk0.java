package unnamed;

import javax.inject.Provider;

public final class fk0 implements Provider<me_2> {
    @Override
    public me_2 get() {
        return new me_2();
    }
}
