package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ScopedEffect extends EffectElement {
    /**
     * Passes block and content to EffectElement unchanged.
     */
    public ScopedEffect(Lambda1 block, ComposableLambda content) {
        super(block, content);
    }
}
