package unnamed;

/** Priority of capture options set through CaptureRequestControl.k. */
public enum OptionPriority {
    b
}
