package unnamed;

/** The requested audio spec. Audio settings use the default source and format, so none is read. */
public final class AudioSpecSource {
}
