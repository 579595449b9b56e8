/*
 * Builds a ScreenContext the first time this call site composes and returns the same instance on
 * every later recomposition, through the composer's remembered-value slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Remembers one ScreenContext per call site, as rememberCoroutineScope does for its scope. */
public final class ScreenContexts {
    private ScreenContexts() {
    }

    public static ScreenContext rememberScreenContext(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            // The SupervisorJob stops one failing child coroutine from cancelling its siblings.
            slot = new ScreenContext(CoroutineScopeKt.CoroutineScope(
                    composer.getApplyCoroutineContext().plus(SupervisorKt.SupervisorJob(null))));
            // Because ScreenContext is a RememberObserver, storing it here lets the composer
            // cancel its scope when the screen leaves the composition.
            composer.updateRememberedValue(slot);
        }
        return (ScreenContext) slot;
    }
}
