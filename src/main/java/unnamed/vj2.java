package unnamed;

/** A Java classifier: a class (wc4) or a type parameter (kd4). */
public abstract class vj2 {
}
