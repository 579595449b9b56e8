/*
 * Declares three states in the order Focused, UnfocusedEmpty, UnfocusedNotEmpty, so their ordinals
 * are 0, 1 and 2.
 */
package unnamed;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
