package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The running part of a hand-written coroutine state machine (see [SuspendLambdaBase]): each resume
 * steps [invokeSuspend] with the resumed value (a failure in its raw form, so that
 * [ResultChecks.throwOnFailure] throws it), and hands the final value or exception to the completion.
 */
abstract class SuspendLambdaCore(@JvmField val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(
                result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
            )
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome) ?: outcome.getOrThrow()
    }
}
