/*
 * Passes a string taken from a request, together with a request gate, to RequestGates.runExclusive
 * as a two-argument suspend lambda. caseId decides the action type the request is cast to: 0 a web
 * view action, 1 a title action, any other a content action. invoke makes a fresh instance with
 * the same source, request and case, then runs it, and started marks a resume after runExclusive
 * suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TextSaveCoroutine(source: RequestGate, request: RetryEvent, c: Continuation<*>?, caseId: Byte) : CoroutineLambda(2, c), Function2<Any?, Any?, Any?> {
    @JvmField
    val caseId: Byte
    @JvmField
    val source: RequestGate
    @JvmField
    val request: RetryEvent
    @JvmField
    var started: Boolean = false

    init {
        this.caseId = caseId
        this.source = source
        this.request = request
    }

    /**
     * Cases above 1 collapse to 2, which invokeSuspend handles like any other case that is neither
     * 0 nor 1.
     */
    override fun create(obj: Any?, c: Continuation<*>): Continuation<*> {
        val request = this.request
        return when (caseId) {
            0.toByte() -> TextSaveCoroutine(source, request, c, 0.toByte())
            1.toByte() -> TextSaveCoroutine(source, request, c, 1.toByte())
            else -> TextSaveCoroutine(source, request, c, 2.toByte())
        }
    }

    override fun invoke(cs: Any?, c: Any?): Any? {
        val scope = cs as CoroutineScope
        val continuation = c as Continuation<*>
        return (create(scope, continuation) as TextSaveCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val obj = Unit
        val request = this.request
        val source = this.source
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

        val value: String = when (caseId) {
            // A request of the wrong type for the case fails here with a ClassCastException before
            // started is set.
            0.toByte() -> (request as SetWebViewAction).value
            1.toByte() -> (request as SetTitleAction).value
            else -> (request as SetContentAction).value
        }
        started = true
        return if (RequestGates.runExclusive(source, value, this) === coroutineSingletons)
            coroutineSingletons else obj
    }
}
