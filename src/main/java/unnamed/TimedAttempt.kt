/*
 * Runs one animation pass on an Animatable: it writes the target from input, marks it running,
 * snapshots the current target into an AnimationState, and suspends in AnimationLoop with the
 * policy and timeout. TimedBlock receives the same BooleanRef, so the loop's outcome can be read
 * once it returns. owner.cancel() is called both after normal completion and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef as ku4
import androidx.compose.animation.core.Animatable as AnimationRunner
import androidx.compose.animation.core.AnimationVector as AnimationValue
import androidx.compose.animation.core.AnimationState as DeferredValue

internal class TimedAttempt(
    private val owner: AnimationRunner,
    private val input: Any?,
    private val policy: RetryPolicy,
    private val timeoutMs: Long,
    private val block: Function1<Any?, Any?>,
) {
    suspend fun run(): ij {
        try {
            // The target vector has to be written before the snapshot below reads current.vector,
            // or the snapshot would carry the old value.
            owner.target.vector = owner.converter.toVector(input) as AnimationValue
            val c = policy.value
            owner.state.setValue(c)
            owner.running.setValue(true)
            val current = owner.target
            val value = current.valueState.value
            val rj1 = AnimationVectors.copy(current.vector)
            val h1 = current.timeNanos
            val j1 = current.isRunning
            // Every value but the fifth, which is Long.MIN_VALUE, comes from the target read just
            // above.
            val deferred = DeferredValue(current.typeConverter, value, rj1, h1, Long.MIN_VALUE, j1)
            val ref = ku4()
            AnimationLoop.await(
                deferred, policy, timeoutMs,
                TimedBlock(owner, deferred, block, ref, 0),
            )
            // A true ref.element after the loop reports BoundReached, and false reports Finished.
            val endReason = if (ref.element) dj.BoundReached
            else dj.Finished
            owner.cancel()
            return ij(deferred, endReason)
        } catch (e: CancellationException) {
            // The owner is cancelled before the exception is rethrown, so callers still see the
            // cancellation.
            owner.cancel()
            throw e
        }
    }
}
