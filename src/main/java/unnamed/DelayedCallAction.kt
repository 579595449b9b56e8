package unnamed

import kotlinx.coroutines.delay

class DelayedCallAction(
    private val eventType: Byte,
    private val eventBus: EventBus,
    private val event: TimeStamp,
    private val originalNode: FocusableInputNode
) {
    /**
     * Waits the default delay, emits the event, then stores it on the node as a pending entry.
     */
    suspend operator fun invoke() {
        delay(DelayDefaults.delayMillis)
        eventBus.emitEvent(event)
        // The event type picks which pending entry of the node receives the event.
        if (eventType == 0.toByte()) {
            originalNode.pendingUpEntry = event
        } else {
            originalNode.pendingDownEntry = event
        }
    }
}
