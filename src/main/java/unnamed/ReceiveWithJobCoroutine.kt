/*
 * Returns the next channel value while a ViewModelCoroutine runs alongside in the scope, and
 * cancels that job once receive returns or throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ReceiveWithJobCoroutine(private val channel: Channel<Any>) {

    suspend fun run(scope: CoroutineScope): Any {
        val job = scope.launch { ViewModelCoroutine(2, null).run() }

        try {
            return channel.receive()
        } finally {
            job.cancel()
        }
    }
}
