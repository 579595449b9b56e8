/*
 * Waits ms milliseconds, then fails the callback's pending continuation, if one is set, with a
 * timeout exception carrying ms.
 */
package unnamed

import kotlinx.coroutines.delay
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as TimeoutSignal

suspend fun delayedCall(ms: Long, callback: DensityContinuation) {
    delay(ms - 8)
    // This second delay is always 8 ms, so for ms under 8 the total wait is still 8 ms.
    delay(ms - (ms - 8))
    val continuation = callback.pendingContinuation
    if (continuation != null) {
        continuation.resumeWith(Result.failure(TimeoutSignal(ms)))
    }
}
