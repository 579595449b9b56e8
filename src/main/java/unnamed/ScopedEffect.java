package unnamed;

public final class ScopedEffect extends EffectElement {
    /**
     * Passes block and content to EffectElement unchanged.
     */
    public ScopedEffect(Lambda1 block, ComposableLambda2 content) {
        super(block, content);
    }
}
