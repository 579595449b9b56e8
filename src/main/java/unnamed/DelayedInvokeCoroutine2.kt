package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.platform.ViewConfiguration as NodeCoordinates

/**
 * Marks the press for [key] after a short delay, then invokes the long-click action once the
 * configured timeout has elapsed.
 */
class DelayedInvokeCoroutine2(
    val host: mg0,
    val key: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val req = host
        val coords = NodeUtils.currentValueOf(req, Locals.viewConfiguration) as NodeCoordinates
        val totalWait = coords.timeoutMillis()
        // The first 40 ms pass before the press is marked.
        delay(40L)
        (req.pressesByPointer.get(key) as PressRecord?)?.isIndicated = true
        // This waits the remaining time so the total equals the timeout. Cancelling during either
        // delay skips the long click.
        delay(totalWait - 40L)
        req.onLongClick()
    }
}
