package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * [close] sends [Unit] to [channel].
 */
class ChannelCloseable(val source: ScopedDependency) : ScopedCloseable {
    val channel: Channel<Unit> = Channel(Channel.CONFLATED)

    override fun close() {
        // On a conflated channel, trySend always succeeds; the signal is kept
        // until a receiver takes it.
        channel.trySend(Unit)
    }
}
