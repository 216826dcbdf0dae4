package unnamed;

/** The cause of a fetch failure: only its stack trace, where the failure was seen. */
public final class FetchFailureTrace extends Throwable {
}
