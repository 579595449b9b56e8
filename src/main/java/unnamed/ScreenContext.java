package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * What a routed screen keeps for its callbacks across recompositions: a coroutine scope bound to
 * the composition's apply context (ScreenContexts.rememberScreenContext makes and remembers it),
 * cancelled when the screen leaves the composition.
 */
public final class ScreenContext implements RememberObserver {
    public final CoroutineScope scope;

    public ScreenContext(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
