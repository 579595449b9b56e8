/*
 * An effect element that passes its block and composable content straight to EffectElement and
 * adds nothing of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class ScopedEffect extends EffectElement {
    public ScopedEffect(Function1 block, ComposableLambda content) {
        super(block, content);
    }
}
