package unnamed;

/**
 * Outlined throw helpers: each call ends by throwing, so code after a call is not reached.
 * Only the members called so far; other callers may add theirs.
 */
public final class Errors2 {

    private Errors2() {
    }

    /** A rejected argument or input, with its message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A rejected argument, with its message. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A branch the code never expects to reach (an input of an unknown kind). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed state check, with its message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum met a constant it does not list. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
