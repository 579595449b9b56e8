/*
 * Coroutine scope whose context is cancelled when its lifecycle is found destroyed, either at
 * construction or on a later lifecycle event; in the latter case it also stops observing.
 */
package unnamed

import androidx.lifecycle.Lifecycle as j93
import androidx.lifecycle.Lifecycle.Event as h93
import androidx.lifecycle.Lifecycle.State as FormInput
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner as t93
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Coroutine scope bound to a lifecycle; it is cancelled once the lifecycle reaches DESTROYED.
 */
class LifecycleScope(
    val lifecycle: j93,
    override val coroutineContext: CoroutineContext,
) : LifecycleEventObserver, CoroutineScope {

    init {
        // A scope built after destruction is cancelled at once, so work launched in it does not
        // run.
        if (lifecycle.currentState == FormInput.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: t93, event: h93) {
        val current = lifecycle
        // DESTROYED is the lowest Lifecycle.State, so this holds only in that state.
        if (current.currentState.compareTo(FormInput.DESTROYED) <= 0) {
            val owner = lifecycle
            owner.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
