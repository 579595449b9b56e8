/*
 * Runs as a one-argument suspend lambda that sends the stored connection request through the
 * owning WebSocket client and then completes with Unit. Each invoke builds a fresh instance
 * through create, bound to the given continuation, and runs that instance rather than itself. Both
 * variant values take the same path.
 */
package unnamed

import kotlin.coroutines.Continuation

class RefreshTask(val owner: WssWebSocketClient, val request: SessionConnectParams, continuation: Continuation<*>?, val variant: Byte) : SuspendLambdaBase(1, continuation), OneArgFunction {
    /**
     * Set on the first run, so that a later resumption only checks the incoming result and does
     * not send the request again.
     */
    var started = false

    /**
     * Copies owner, request and variant into a new instance that will resume the given
     * continuation.
     */
    override fun create(continuation: Continuation<*>): Continuation<*> {
        return when (this.variant.toInt()) {
            0 -> RefreshTask(owner, request, continuation, 0)
            else -> RefreshTask(owner, request, continuation, 1)
        }
    }

    override fun invoke(o: Any?): Any? {
        val continuation = o as Continuation<*>
        return when (this.variant.toInt()) {
            0 -> (create(continuation) as RefreshTask).invokeSuspend(Unit)
            else -> (create(continuation) as RefreshTask).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val a: Any = Unit
        if (this.started) {
            if (!started) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(o)
        } else {
            ResultChecks.throwIfFailure(o)
            started = true
            val clientCompanion = WssWebSocketClient.Companion
            // The send happens before started is read again, so it runs at most once per instance.
            this.owner.sendInit(this.request)
            if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return a
    }
}
