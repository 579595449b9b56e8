package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChannelFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val producer: suspend (Any?) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {

        // With a rendezvous channel, each send waits until the loop below receives it, so the
        // producer never runs ahead of emit.
        val mutableChannel = Channel<Any?>(
            Channel.RENDEZVOUS
        )

        val embeddedScope = scope.launch {
            ChannelPumpCoroutine(
                mutableChannel,
                producer,
                null
            ).run()
        }

        // This loop ends normally only when the channel is closed; the pump job is cancelled however it ends.
        try {
            for (it in mutableChannel) collector.emit(it)
        } finally {
            embeddedScope.cancel()
        }

    }

}
