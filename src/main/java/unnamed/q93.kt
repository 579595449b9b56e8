package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle's event observer under its shrunk name: implementers write u(owner, event), which
 * the lifecycle reaches through onStateChanged.
 */
interface q93 : LifecycleEventObserver {
    fun u(owner: LifecycleOwner, event: Lifecycle.Event)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = u(source, event)
}

/** Lifecycle.getCurrentState under its shrunk name. */
fun Lifecycle.b(): Lifecycle.State = currentState

/** Lifecycle.removeObserver under its shrunk name. */
fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)
