package unnamed;

/** Reports disk-cache errors. */
public final class ng3 {
}
