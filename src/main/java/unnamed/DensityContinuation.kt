/*
 * Acts as both the scope a pointer-gesture block runs in and the continuation that receives that
 * block's result. Density conversions forward to the owning node. awaitEvent parks one
 * continuation in pointerAwaiter, and the timer in withTimeout can fail it with a TimeoutSignal.
 * resumeWith unregisters this scope from the node's pointerHandlers before resuming completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerAwaitScope
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as TimeoutSignal

class DensityContinuation<T>(
    val node: PointerInputNode,
    val completion: CancellableContinuation<T>,
) : PointerAwaitScope, Continuation<T> {

    /**
     * Set by awaitEvent. The withTimeout timer resumes it with a TimeoutSignal, which makes that
     * awaitEvent call throw.
     */
    var pointerAwaiter: CancellableContinuation<Any?>? = null

    // Density conversions are delegated to the owning node.
    val delegateDensity: PointerInputNode = node

    var awaitPass: EventPass = EventPass.Main

    // --- Density delegation ---
    override fun dpToSp(dp: Float): Long = delegateDensity.dpToSp(dp)

    override fun intToDp(value: Int): Float = delegateDensity.intToDp(value)

    /**
     * At density 2.0, 30f gives 15 dp; dpToPx multiplies instead.
     */
    override fun floatToDp(value: Float): Float = value / delegateDensity.density

    override val fontScale: Float get() = delegateDensity.fontScale

    suspend fun awaitEvent(pass: EventPass): Any? =
        suspendCancellableCoroutine { continuation ->
            awaitPass = pass
            pointerAwaiter = continuation
        }

    override val density: Float get() = delegateDensity.density

    override fun dpToPx(dp: Float): Float = delegateDensity.density * dp

    // Padding needed on each side for the node to reach the minimum touch target size.
    fun extendedTouchPadding(): Long {
        val node = this.node
        val minimumSize = node.dpSizeToSize(layoutNodeOf(node).viewConfiguration.minimumTouchTargetSize())
        val size = node.boundsSize
        // The high 32 bits are the width, and half the shortfall against the minimum goes to each
        // side. A minimum of 48 over a width of 40 gives 4, and a node wider than the minimum
        // gives 0.
        val horizontal = max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        // The low 32 bits are the height: a minimum of 48 over a height of 30 gives 9.
        val vertical = max(0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun viewConfiguration() = layoutNodeOf(node).viewConfiguration

    suspend fun <R> withTimeout(timeoutMillis: Long, block: suspend PointerAwaitScope.() -> R): R {
        // A zero or negative timeout fails the pending awaiter at once, before block starts.
        if (timeoutMillis <= 0L) {
            pointerAwaiter?.resumeWithException(TimeoutSignal(timeoutMillis))
        }
        val timeoutJob = node.coroutineScope.launch {
            delay(timeoutMillis)
            pointerAwaiter?.resumeWithException(TimeoutSignal(timeoutMillis))
        }
        return try {
            block()
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so it cannot
            // fail a later awaiter.
            timeoutJob.cancel(AbortException)
        }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    /** Returns the result of [block] or `null` if it does not complete within [timeoutMillis]. */
    suspend fun <R> withTimeoutOrNull(timeoutMillis: Long, block: suspend PointerAwaitScope.() -> R): R? {
        // Only TimeoutSignal becomes null; other exceptions propagate.
        return try { withTimeout(timeoutMillis, block) } catch (_: TimeoutSignal) { null }
    }

    override fun roundSpToPx(sp: Long): Int = delegateDensity.roundSpToPx(sp)

    override fun roundDpToPx(dp: Float): Int = delegateDensity.roundDpToPx(dp)

    override fun floatToSp(value: Float): Long = delegateDensity.floatToSp(value)

    override fun resumeWith(result: Result<T>) {
        val node = this.node
        // Removal happens under node.lock and before completion resumes, so the caller never
        // continues while this scope is still registered.
        synchronized(node.lock) {
            node.pointerHandlers.remove(this)
        }
        completion.resumeWith(result)
    }

    override fun sizeToDpSize(size: Long): Long = delegateDensity.sizeToDpSize(size)

    override fun dpSizeToSize(size: Long): Long = delegateDensity.dpSizeToSize(size)

    override fun spToDp(sp: Long): Float = delegateDensity.spToDp(sp)

    override fun spToPx(sp: Long): Float = delegateDensity.spToPx(sp)
}
