/*
 * Scrolls a slide controller's scroll handle by a fixed distance times the controller's scale, as
 * a two-argument suspend lambda: caseId 0 scrolls by a negative amount, any other case by a
 * positive one. invoke builds a fresh instance through create, which maps every non-zero case to
 * 1, and runs it. started marks a resume after awaitFloatValue has suspended, which only rethrows
 * a failure and ends with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SlideAnimationCoroutine(holder: SlideController, c: Continuation<*>?, caseId: Byte) : CoroutineLambda(2, c), Function2<Any?, Any?, Any?> {
    @JvmField
    val caseId: Byte
    @JvmField
    val holder: SlideController
    @JvmField
    var started: Boolean = false

    init {
        this.caseId = caseId
        this.holder = holder
    }

    override fun create(obj: Any?, c: Continuation<*>): Continuation<*> {
        return when (caseId) {
            0.toByte() -> SlideAnimationCoroutine(this.holder, c, 0.toByte())
            else -> SlideAnimationCoroutine(this.holder, c, 1.toByte())
        }
    }

    override fun invoke(cs: Any?, c: Any?): Any? {
        val scope = cs as CoroutineScope
        val continuation = c as Continuation<*>
        return (create(scope, continuation) as SlideAnimationCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val obj = Unit
        val coroutineSingletons = COROUTINE_SUSPENDED
        if (started) {
            return if (started) {
                CommonUtils.throwOnFailure(result)
                obj
            } else {
                Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                null
            }
        }
        CommonUtils.throwOnFailure(result)
        val scrollHandle: ScrollHandle = this.holder.scrollHandle
        // Case 0 moves back, the other case moves forward by the same distance.
        val distance = if (caseId == 0.toByte())
            -400.0f * holder.scale
        else
            400.0f * holder.scale
        // With scale 1.5 the distance is -600 in case 0 and 600 otherwise; started is set before
        // the call that may suspend.
        started = true
        return if (SessionUtils.awaitFloatValue(scrollHandle, distance, this) === coroutineSingletons) coroutineSingletons else obj
    }
}
