package unnamed;

public enum yp5 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }
