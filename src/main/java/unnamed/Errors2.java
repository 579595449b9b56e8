package unnamed;

/**
 * Outlined throw helpers: each call ends by throwing, so code after a call is not reached.
 * Only the members called so far; other callers may add theirs.
 */
public final class Errors2 {

    private Errors2() {
    }

    /**
     * The instance the shrinker merged in under this name: the alignment lambda handed to a spaced
     * arrangement (new SpacedArrangement(space, true, new Errors2((byte) 12))), which does not
     * change the spacing. The byte is the merge's kind tag.
     */
    public Errors2(byte kind) {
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

    /** Kotlin's error(message): a failed state, with its message (KbBot.requireComponent). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum met a constant it does not list. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A switch over an enum ordinal met a value it does not list. */
    public static void reportUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An iterator's next() past its end. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
