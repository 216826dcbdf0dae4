package unnamed;

/** Resolves Java type parameters to classifiers, or null. */
public interface ej5 {
    hf0 a(kd4 typeParameter);
}
