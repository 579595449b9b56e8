package unnamed;

/**
 * A shared singleton marker the shrinker merged (e.g. the built-in standard font choice in the
 * pdfsdk document). Only the members called so far; other callers may add theirs.
 */
public final class Shared {
    public static final Shared DEFAULT = new Shared();

    private Shared() {
    }
}
