package unnamed;

/**
 * The phase of a touch forwarded to the remote session: finger down, moved, or lifted. Also
 * named TouchPhase and TouchPreset by some callers.
 */
public enum TouchAction {
    DOWN,
    MOVE,
    UP
}
