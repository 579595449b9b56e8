package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.MonotonicFrameClock.Key as FrameClockKey

/**
 * Context element that suspends until the next frame and then runs the frame callback.
 * [kind] selects the frame source: a [Choreographer] (shared with a [FrameHost] when both
 * use the same one), a [FrameSource], or a parent awaiter that is only asked once the
 * [Editor] is open.
 */
class FrameAwaiter private constructor(
    private val kind: Int,
    private val source: Any?,
    private val target: Any?,
) : CoroutineContext.Element {
    /**
     * Kind 0 queues on the host only when the host's choreographer equals this one. Otherwise it
     * posts its callback directly.
     */
    constructor(choreographer: Choreographer, frameHost: FrameHost) : this(0, choreographer, frameHost)
    /**
     * Each awaiter gets its own new TextSelectionController, and the next constructor gets its own
     * new Editor.
     */
    constructor(frameSource: FrameSource) : this(1, frameSource, TextSelectionController())
    constructor(parent: FrameAwaiter) : this(2, parent, Editor())

    override val key: CoroutineContext.Key<*> get() = FrameClockKey

    suspend fun <T : Any> awaitNextFrame(onFrame: (Long) -> T): T =
        when (kind) {
            0 -> awaitChoreographerFrame(onFrame)
            1 -> awaitTextSelectionFrame(onFrame)
            else -> awaitEditorFrame(onFrame)
        }

    private suspend fun <T : Any> awaitChoreographerFrame(onFrame: (Long) -> T): T =
        (target as FrameHost).run {
            suspendCancellableCoroutine { continuation ->
                val frameCallback = FrameCallback(continuation, this@FrameAwaiter, onFrame)
                if (choreographer == source) {
                    // Same choreographer: queue on the host and schedule its single dispatch callback.
                    synchronized(lock) {
                        pendingCallbacks.add(frameCallback)
                        // frameScheduled keeps it to one posted dispatchCallback, however many
                        // awaiters queue before the frame.
                        if (!frameScheduled) {
                            frameScheduled = true
                            choreographer.postFrameCallback(dispatchCallback)
                        }
                    }
                    continuation.invokeOnCancellation(CancelHandler(this@run, frameCallback, 1))
                } else {
                    (source as Choreographer).postFrameCallback(frameCallback)
                    continuation.invokeOnCancellation(CancelHandler(this@FrameAwaiter, frameCallback, 2))
                }
            }
        }

    private suspend fun <T : Any> awaitTextSelectionFrame(onFrame: (Long) -> T): T =
        suspendCancellableCoroutine { continuation ->
            val frameRequest = FrameRequest().apply {
                this.continuation = continuation
                this.onFrame = onFrame
            }
            // Cancellation undoes the returned registration.
            val registration = (target as TextSelectionController).register(frameRequest, source as FrameSource)
            continuation.invokeOnCancellation(CancelRegistration(1, registration))
        }

    private suspend fun <T : Any> awaitEditorFrame(onFrame: (Long) -> T): T {
        val editor = target as Editor
        // This is read under the editor lock. If the editor is already open, the parent is asked
        // at once without suspending.
        val alreadyAcquired = synchronized(editor.lock) { editor.isOpen }
        if (!alreadyAcquired) {
            // Wait until the editor opens before asking the parent for a frame.
            suspendCancellableCoroutine<Unit> { queued ->
                synchronized(editor.lock) { editor.awaiters.add(queued) }
                queued.invokeOnCancellation(CancelHandler(editor, queued, 16))
            }
        }
        // This is reached only once the editor is open, whether it already was or the queued wait
        // resumed.
        return (source as FrameAwaiter).awaitNextFrame(onFrame)
    }
}
