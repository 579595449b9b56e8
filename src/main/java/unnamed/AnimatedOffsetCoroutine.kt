/*
 * Runs one animation step of an angular picker as a two-argument suspend lambda. invoke builds a
 * fresh copy through create and starts it. The first run unpacks the current offset, reads the
 * extent and passes both, with amount and flag, to AngularPickers.animate, using itself as the
 * continuation. The started flag separates that first run from the later resume, which only
 * rethrows a failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineSingletons as gr0
import unnamed.Failures as CoroutineErrors

class AnimatedOffsetCoroutine(
    @JvmField val pickerState: AngularPickerState,
    @JvmField val amount: Float,
    @JvmField val flag: Boolean,
    @JvmField val offsetState: fs3,
    @JvmField val extentState: fs3,
    completion: Continuation<*>?
) : CoroutineLambda(2, completion), f82 {
    @JvmField
    var started: Boolean = false

    override fun create(input: Any?, completion: Continuation<*>): Continuation<*> {
        return AnimatedOffsetCoroutine(pickerState, amount, flag, offsetState, extentState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as AnimatedOffsetCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ComposeUiHelpers.throwOnFailure(result)
        } else {
            ComposeUiHelpers.throwOnFailure(result)
            val base = AngularPickers.baseValue
            val stateA = offsetState
            // The offset packs x into the high 32 bits and y into the low 32 bits
            val xPart = java.lang.Float.intBitsToFloat(
                ((stateA.value as tz3).a shr 32).toInt()
            )
            // For example, a packed value of 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
            val yPart = java.lang.Float.intBitsToFloat(
                ((stateA.value as tz3).a and 0xffffffffL).toInt()
            )
            val extent = (extentState.value as wo2).a
            val point = ByteValueFactory(0)
            // Set before animate runs, so a resume after suspension takes the first branch instead
            // of starting the animation again.
            this.started = true
            val outcome = AngularPickers.animate(pickerState, xPart, yPart, amount, flag, extent, point, this)
            val suspended = gr0.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
