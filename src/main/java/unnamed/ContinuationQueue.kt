package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves a [Size] from the constraints of the latest measure pass. Callers of [size]
 * are suspended until non-zero constraints have been received.
 */
internal class ContinuationQueue : SizeResolver, LayoutModifier {
    /**
     * Callers suspended in size() until non-zero constraints arrive.
     */
    private var waiters = ArrayList<Continuation<Unit>>()

    /**
     * Starts at the raw value 0L. size() suspends while this reports isZero.
     */
    private var deadline = Constraints(0L)

    /**
     * Returns the max constraints as a size; an unbounded dimension becomes
     * [Dimension.Undefined]. Waits for the next non-zero constraints first if needed.
     */
    override suspend fun size(): Size {
        if (deadline.isZero) {
            var continuation: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    waiters.add(it)
                }
            } finally {
                // Runs on every exit. It removes a cancelled caller from the list. After a normal
                // resume the list has already been swapped, so this does nothing.
                continuation?.let { waiters.remove(it) }
            }
        }
        val value = deadline
        return Size(
            value.maxWidth.takeIf { it != Int.MAX_VALUE }?.let { Dimension.Pixels(it) } ?: Dimension.Undefined,
            value.maxHeight.takeIf { it != Int.MAX_VALUE }?.let { Dimension.Pixels(it) } ?: Dimension.Undefined,
        )
    }

    /** Stores the constraints and, once they are non-zero, resumes every waiting caller. */
    fun updateTime(constraints: Constraints) {
        deadline = constraints
        if (!constraints.isZero) {
            val continuationQueue = waiters
            if (continuationQueue.isNotEmpty()) {
                // The list is swapped before resuming, so anyone who starts waiting meanwhile
                // lands in the fresh list.
                waiters = ArrayList()
                continuationQueue.forEach {
                    it.resume(Unit)
                }
            }
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Recorded before measuring the child, so resumed waiters read this pass's constraints.
        updateTime(constraints)
        val placeable = measurable.measure(constraints)
        // The child is placed at the origin at its own measured size.
        return layout(placeable.width, placeable.height, emptyMap()) { placeable.place(0, 0) }
    }
}
