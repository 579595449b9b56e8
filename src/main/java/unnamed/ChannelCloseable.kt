package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * [close] sends [Unit] to [channel].
 */
class ChannelCloseable(val source: ScopedDependency) : ScopedCloseable {
    val channel: Channel<Unit> = Channel(Channel.RENDEZVOUS)

    override fun close() {
        // On a rendezvous channel, trySend succeeds only if a receiver is already waiting.
        // Otherwise the signal is dropped.
        channel.trySend(Unit)
    }
}
