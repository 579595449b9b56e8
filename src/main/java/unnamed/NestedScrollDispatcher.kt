/*
 * Routes fling velocities for nested scrolling to the primary participant's target when it has
 * one. Post-fling falls back to the secondary participant. A replaceable provider supplies the
 * coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Velocity as DelayResult

class NestedScrollDispatcher {

    var primary: NestedScrollParticipant? = null
    var secondary: NestedScrollParticipant? = null
    var scope: CoroutineScope? = null
    var scopeProvider: () -> CoroutineScope? = { scope }

    /**
     * With no primary or no target, returns zero velocity.
     */
    suspend fun dispatchPreFling(available: DelayResult): DelayResult =
        primary?.getTarget()?.preFling(available) ?: DelayResult(0)

    suspend fun dispatchPostFling(
        consumed: DelayResult,
        available: DelayResult,
    ): DelayResult = if (primary?.getTarget() == null) {
        // Secondary is asked only when the primary's target is null; if both are missing, the
        // result is zero.
        DelayResult(secondary?.postFling(consumed, available)?.value ?: 0L)
    } else {
        DelayResult(primary?.getTarget()?.postFling(consumed, available)?.value ?: 0L)
    }

    /**
     * The default provider reads scope, so scope must be set before this call unless scopeProvider
     * is replaced; a null result throws.
     */
    fun requireScope(): CoroutineScope {
        val currentScope = scopeProvider()
        if (currentScope == null) {
            throw IllegalStateException(
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
        }
        return currentScope
    }
}
