/*
 * The three variances of a projection or parameter: none, in, and out.
 */
package unnamed;

public enum Variance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
