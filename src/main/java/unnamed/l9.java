package unnamed;

import java.lang.annotation.Annotation;

/** An annotation descriptor over a Java annotation. */
public final class l9 {
    private final Annotation a;

    l9(Annotation a) {
        this.a = a;
    }

    public sv1 f() {
        return new sv1(a.annotationType().getCanonicalName());
    }
}
