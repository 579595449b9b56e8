/*
 * close signals a receiver waiting on this rendezvous channel; with none waiting, nothing is sent.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import java.io.Closeable as CloseHandle

class SignalChannel : CloseHandle {
    val signals = Channel<kotlin.Unit>(0)

    override fun close() {
        signals.trySend(kotlin.Unit)
    }
}
