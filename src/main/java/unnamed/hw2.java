package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A type computed on first use. */
public final class hw2 extends hu2 {
    private final Lazy<hu2> a;

    public hw2(b13 storage, Function0<hu2> computation) {
        a = storage.a(computation);
    }

    private hu2 w() {
        return a.getValue();
    }

    @Override
    public w9 getAnnotations() {
        return w().getAnnotations();
    }

    @Override
    public ei5 D() {
        return w().D();
    }

    @Override
    public List<hj5> A() {
        return w().A();
    }

    @Override
    public hu2 k(w9 annotations) {
        return w().k(annotations);
    }
}
