package unnamed

import android.graphics.Point
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block the live-session screen launches to send one input over the session client, picked by
 * kind. Kind 19: a right click at the point (ZAssistStreamActivity).
 */
class ClientAction(
    private val client: WssWebSocketClient,
    private val point: Point,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> client.sendMouseClick(point.x, point.y, MouseEventType.MOUSE_RIGHT_CLICK, 1)
            else -> throw IllegalArgumentException("No client action of kind $kind")
        }
    }
}
