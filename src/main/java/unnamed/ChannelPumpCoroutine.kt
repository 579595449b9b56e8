package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

class ChannelPumpCoroutine(
    val state: Channel<Any?>,
    val share: Function2<*, *, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The channel is closed normally when the block completes, or with the failure that ended it
        try {
            // CoroutineScope waits for every child of the block, so close runs only after all of
            // them finish.
            coroutineScope(StateMachineCoroutine(state, share, null, 8.toByte()))
            state.close()
        } catch (e: Throwable) {
            state.close(e)
        }
    }
}
