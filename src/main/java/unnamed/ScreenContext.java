package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What a routed screen keeps for its callbacks across recompositions: a coroutine scope bound to
 * the composition's apply context (ScreenContexts.rememberScreenContext makes and remembers it).
 */
public final class ScreenContext {
    public final CoroutineScope scope;

    public ScreenContext(CoroutineScope scope) {
        this.scope = scope;
    }
}
