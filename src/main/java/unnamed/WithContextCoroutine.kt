/*
 * Runs a block under withContext with a dedicated context tied to a lifecycle and the caller's
 * job, as a two-argument suspend lambda. The first run needs a parent job in the scope and builds
 * a SemaphoreLike from the lifecycle, the context's queue and that job. The scope field first
 * holds the caller's scope and is then reused for the SemaphoreLike, so a resume can release it
 * once the block returns or throws.
 */
package unnamed

import androidx.lifecycle.Lifecycle as LifecycleSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WithContextCoroutine(lifecycle: LifecycleSource, block: suspend CoroutineScope.() -> Any?, c: Continuation<*>?) : CoroutineLambda(2, c), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false
    @JvmField
    var scope: Any? = null
    @JvmField
    val lifecycle: LifecycleSource
    @JvmField
    val block: suspend CoroutineScope.() -> Any?

    init {
        this.lifecycle = lifecycle
        this.block = block
    }

    override fun create(obj: Any?, c: Continuation<*>): Continuation<*> {
        val coroutine = WithContextCoroutine(this.lifecycle, this.block, c)
        coroutine.scope = obj
        return coroutine
    }

    override fun invoke(cs: Any?, c: Any?): Any? {
        return (create(cs as CoroutineScope, c as Continuation<*>) as WithContextCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED

        val retryEvent: SemaphoreLike

        val resultObj: Any?

        if (started) {
            if (!started) {
                Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
            retryEvent = this.scope as SemaphoreLike
            try {
                CommonUtils.throwOnFailure(result)
            } catch (th: Throwable) {
                // A failed result still releases before the failure is rethrown.
                retryEvent.release()
                throw th
            }
            resultObj = result
        } else {
            CommonUtils.throwOnFailure(result)
            val coroutineScope = this.scope as CoroutineScope
            // The caller's Job is looked up in its context; without it no SemaphoreLike can be
            // built.
            val job = coroutineScope.coroutineContext[Job]
            if (job == null) {
                Errors2.illegalState("when[State] methods should have a parent job")

                return null
            }
            val context = WithContextContext()
            retryEvent = SemaphoreLike(this.lifecycle, context.queue, job)
            try {
                val block = this.block
                // Swapped before the block starts, so a resume finds the SemaphoreLike in scope;
                // started is likewise set before the call that may suspend.
                this.scope = retryEvent
                started = true
                val running: suspend () -> Any? = { withContext(context, block) }
                resultObj = running.startCoroutineUninterceptedOrReturn(this)
            } catch (th2: Throwable) {
                retryEvent.release()
                throw th2
            }
            // While suspended the guard stays held; it is released once the block finishes.
            if (resultObj === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        // The block's result is returned unchanged after release, whether it finished at once or
        // on a resume.
        retryEvent.release()
        return resultObj
    }
}
