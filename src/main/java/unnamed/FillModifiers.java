package unnamed;

public final class FillModifiers {

    public static final FillModifiers INSTANCE = new FillModifiers();

    /**
     * Appends a FillElement with fraction 1.0 after the given modifier chain.
     */
    public static ComposeState fill(ComposeState modifier) {
        return modifier.then(new FillElement(1.0f, true));
    }
}
