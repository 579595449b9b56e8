/*
 * Moves a scroll position toward target.e in steps of at most maxStep. Each step scrolls through
 * scroller.c and then animates the marker in positionRef toward the target. Each pass re-reads the
 * current position, so the remaining distance is always measured afresh. When stateRef's dp3.c is
 * set or less than maxStep remains, the code scrolls the exact remainder and waits through hp3.e,
 * whose Boolean result decides whether another pass runs.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign
import kotlin.jvm.internal.Ref.BooleanRef as ku4
import kotlin.jvm.internal.Ref.FloatRef as lu4
import androidx.compose.foundation.gestures.ScrollScope as t95
import kotlin.jvm.internal.Ref

class FlingCoroutine(
    private val target: lu4,
    private val positionRef: Ref.ObjectRef<Any?>,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val maxStep: Float,
    private val scroller: hp3,
    private val speed: Float,
    private val scrollable: u95
) {
    /**
     * moving starts true so the first pass always runs; the method returns Unit once no pass asks
     * for another.
     */
    suspend fun fling(scope: t95): Any? {
        val moving = ku4()
        moving.element = true

        // The loop runs again only if the settle wait or the frame callback sets moving.element
        // back to true.
        while (moving.element) {
            // Cleared first so that only a later signal can repeat the loop.
            moving.element = false

            // refresh distance
            val curPos = ((positionRef.element as lj).f.value as Number).toFloat()
            val off = target.e - curPos

            // stopping condition
            val done = (stateRef.element as dp3).c || abs(off) < maxStep

            if (done) {
                scroller.c(scope, off)
                moving.element = hp3.e(scroller, stateRef, target, scrollable, positionRef, 50L) as Boolean
            } else {
                // With off -35 and maxStep 10, step is -10.
                val step = sign(off) * maxStep
                scroller.c(scope, step)

                // advance marker
                val previous = positionRef.element as lj
                val updated = qq6.n(previous, (previous.f.value as Number).toFloat() + step, 0.0f, 30)
                // The marker is replaced, not changed in place, so the read below sees the
                // advanced value.
                positionRef.element = updated

                // animation duration, capped at 100
                var duration = ak3.v(abs(target.e - (updated.f.value as Number).toFloat()) / speed)
                if (duration > 100) {
                    duration = 100
                }

                val animation = positionRef.element as lj
                val destination = target.e
                val onFrame = y4(scroller, stateRef, target, scrollable, moving, 5.toByte())
                val lastValue = lu4()
                // lastValue starts at the animation's current value and is handed to bh together
                // with scroller and scope.
                lastValue.e = (animation.f.value as Number).toFloat()
                xg4.e(
                    animation,
                    destination,
                    yn4.H(duration, 2, fm1.c),
                    true,
                    bh(lastValue, scroller, scope, onFrame, 7.toByte())
                )

                if (!moving.element) {
                    // The wait is shortened by the animation time: a duration of 30 gives 20.
                    moving.element = hp3.e(scroller, stateRef, target, scrollable, positionRef, 50L - duration) as Boolean
                }
            }
        }
        return Unit
    }
}
