package unnamed;

/** A type that is not lazily wrapped: simple (px4) or flexible (z14). */
public abstract class mm5 extends hu2 {
}
