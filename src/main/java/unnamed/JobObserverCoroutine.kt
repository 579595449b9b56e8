/*
 * Runs a body over a send scope as a two-argument suspend lambda, after hooking a completion
 * handler onto a job. create stores the send scope in subject on a new instance, and invokeSuspend
 * registers the handler on the job, then calls the body with this instance as its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

class JobObserverCoroutine(holder: Job, body: MultiSuspendLambda, c: Continuation<*>?) : CoroutineLambda(2, c), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false
    @JvmField
    var subject: Any? = null
    @JvmField
    val holder: Job
    @JvmField
    val body: MultiSuspendLambda

    init {
        this.holder = holder
        this.body = body
    }

    override fun create(obj: Any?, c: Continuation<*>): Continuation<*> {
        val coroutine = JobObserverCoroutine(this.holder, this.body, c)
        coroutine.subject = obj
        return coroutine
    }

    override fun invoke(sendScope: Any?, c: Any?): Any? {
        return (create(sendScope as SendScope, c as Continuation<*>) as JobObserverCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(obj: Any?): Any? {
        if (started) {
            if (started) {
                CommonUtils.throwOnFailure(obj)
            } else {
                Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        } else {
            CommonUtils.throwOnFailure(obj)
            val sendScope = this.subject as SendScope
            val onCompletion = ActionRunnable(25.toByte(), sendScope)
            // Attached before the body runs, so the handler is in place for the whole time the
            // body may stay suspended.
            this.holder.invokeOnCompletion(onCompletion)
            started = true
            val bodyResult = this.body.invoke(sendScope, this)
            val coroutineSingletons = COROUTINE_SUSPENDED
            if (bodyResult === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        // A body that finished, or a resume, ends with Unit; the body's own result is dropped.
        return Unit
    }
}
