/*
 * Priority levels for capture options; only one constant is declared.
 */
package unnamed;

/** Priority of capture options set through CaptureRequestControl.setOptions. */
public enum OptionPriority {
    b
}
