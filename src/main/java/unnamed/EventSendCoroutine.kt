package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that sends a single event.
 *
 * @param sender Gate to send the event through
 * @param eventName Name of the event to send
 * @param mode Discriminator byte for coroutine variant
 */
class EventSendCoroutine(
    val sender: RequestGate,
    val eventName: String,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sends the event through [sender].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation sends exactly one event through sender; the scope argument is not used.
        sender.showSnackbar(eventName)
    }
}
