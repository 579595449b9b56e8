/*
 * Sends a transfer request for a transfer event. Variant 0 reads the state as a
 * PrimaryTransferEvent and any other variant as a SecondaryTransferEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RequestSuspendFunction(
    private val variant: Byte,
    private val owner: ContextHolder,
    private val state: TransferEvent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                // The cast throws if the state's type does not match the variant.
                val event = state as PrimaryTransferEvent
                // Mode 1 calls requestSingleTransfer and any other mode calls requestTransfer,
                // both with the event's value.
                if (event.mode == 1) {
                    requestSingleTransfer(owner, event.value)
                } else {
                    requestTransfer(owner, event.value)
                }
            }
            else -> {
                val event = state as SecondaryTransferEvent
                if (event.mode == 1) {
                    requestSingleTransfer(owner, event.value)
                } else {
                    requestTransfer(owner, event.value)
                }
            }
        }
    }
}
