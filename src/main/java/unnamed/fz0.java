package unnamed;

import javax.inject.Provider;

public final class fz0 implements Provider<yx0> {
    @Override
    public yx0 get() {
        return new yx0();
    }
}
