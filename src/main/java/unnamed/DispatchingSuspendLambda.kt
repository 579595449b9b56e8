@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import com.zoho.assist.R
import com.zoho.assistlens.shared.kbbot.KbBotError
import com.zoho.assistlens.shared.kbbot.Screenshot
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.KbBotRepository as KbBotService
import unnamed.SettingsCallback as KbRequest

/**
 * Suspend lambda whose body is chosen by [dispatchId]; [firstArg], [secondArg] and [thirdArg]
 * hold the values each body works on.
 */
class DispatchingSuspendLambda : SuspendLambdaBase, TwoArgFunction {

    /**
     * This is false until the body has started its suspending call. After that, the next
     * invokeSuspend is treated as the resumption carrying that call's result.
     */
    @JvmField
    var started = false

    /**
     * This selects the body: 10 (the KB bot query that KbBotRepository launches) runs here; the
     * other bodies are kept out of the build (DispatchingSuspendLambdaUnusedKinds).
     */
    @JvmField
    val dispatchId: Byte

    /**
     * firstArg is mutable because some bodies save state here across a suspension or clear it to
     * drop a reference.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    val thirdArg: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, dispatchId: Byte) :
        super(2, completion) {
        this.dispatchId = dispatchId
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * This form leaves firstArg null; create then fills it with the receiver value.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, dispatchId: Byte) :
        super(2, completion) {
        this.dispatchId = dispatchId
        secondArg = second
        thirdArg = third
    }

    /**
     * The channel form always uses id 20.
     */
    constructor(channel: Channel<*>?, completion: Continuation<*>?) : super(2, completion) {
        dispatchId = 20
        thirdArg = channel
    }

    /**
     * This copies the captured arguments into a fresh instance, so each invocation has its own
     * started flag and slots; id 10 keeps the captured firstArg and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val id = dispatchId
        val third = thirdArg
        return when (id.toInt()) {
            10 -> DispatchingSuspendLambda(
                firstArg as KbBotService?, secondArg as String?, third as KbRequest?, completion, 10
            )
            else -> throw IllegalStateException("No body of kind $dispatchId")
        }
    }

    /**
     * p1 is the receiver and p2 the caller's continuation. Each call builds a fresh instance
     * through create and runs it to its first suspension. The cast on p1 checks the receiver type
     * even for ids whose body ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = dispatchId
        val unit = Unit
        return when (id.toInt()) {
            10 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            else -> throw IllegalStateException("No body of kind $dispatchId")
        }
    }

    /**
     * Each instance is a one-shot state machine. The first call, with started false, runs its body
     * up to at most one suspending call. A later call, with started true, is the resumption: it
     * rethrows a failed result and then runs the rest of the body. Returning COROUTINE_SUSPENDED
     * means the result will come later through resumeWith.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (dispatchId.toInt()) {
            10 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val service = firstArg as KbBotService
                    val query = secondArg as String
                    val request = thirdArg as KbRequest
                    started = true
                    val outcome = callSuspending {
                        withContext(
                            Dispatchers.IO,
                            KbServiceLambda(service, query, request, null) as suspend CoroutineScope.() -> Any?
                        )
                    }
                    // Any result other than COROUTINE_SUSPENDED is mapped to Unit, so the value
                    // from withContext is discarded.
                    if ((if (outcome != COROUTINE_SUSPENDED) Unit else outcome) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            else -> throw IllegalStateException("No body of kind $dispatchId")
        }
    }

    // Starts a suspending call that resumes this lambda; returns its result or COROUTINE_SUSPENDED.
    private fun callSuspending(call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)

    // Cancels a consumed channel, wrapping a non-cancellation failure as the cause.
    private fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        // A CancellationException is passed through unchanged. Any other failure becomes the cause
        // of a new CancellationException. A null cause gives channel.cancel(null), the default
        // cancellation.
        channel.cancel(cause?.let { it as? CancellationException ?: CancellationException(null, it) })
    }
}
