/*
 * Enum with two constants, Immediately and OnIterationFinish, and no other state.
 */
package unnamed;

public enum ApplyTiming {
    Immediately,
    OnIterationFinish;

    private ApplyTiming() {
    }
}
