package unnamed;

/**
 * Throw helpers the shrinker outlined from the generated data-binding mappers (a layout root with
 * no tag or an unknown tag) and from ProgressFloatingActionButton's child checks.
 */
public final class BindingErrorReporter {
    private BindingErrorReporter() {
    }

    /** A bound root view carries no tag. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A bound root view carries no tag. */
    public static void reportMissingTag(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A bound root view's tag names no known layout variant. */
    public static void reportInvalidTag(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A view's children are not the ones it requires. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
