/*
 * Watches one pointer gesture inside a pointer input scope and drives a Boolean state flow for it.
 * After the first event it waits up to the timeout read from the receiver's density; if that wait
 * ends in time the flow is reset, but if it times out a StateFlagLambda is launched with the flow
 * and callback and the job then waits for release. invokeSuspend is a resumable state machine:
 * step records where it suspended and the fields hold the locals needed on resumption. After a
 * matching event, every exit, normal or by exception, emits false to the flow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as EventTimeoutException
import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState
import androidx.compose.ui.input.pointer.PointerInputChange as ConnectionTimer

class PollingStateJob(
    val scope: CoroutineScope,
    val callback: ChatInput,
    completion: Continuation<Unit>
) : RestrictedSuspendLambda(2, completion),
    Function2<DensityContinuation, Continuation<Unit>, Any?> {
    /**
     * Kept across the suspensions at steps 1 and 2; cleared at step 3, when clientScope holds the
     * flow instead.
     */
    var stateFlow: MutableStateFlow<Boolean>? = null
    /**
     * The pointer pass used for both waits, set to Initial on first entry.
     */
    var phase: ConnectionState? = null
    /**
     * Timeout read at step 0 and reused when resuming at step 1.
     */
    var delayMs: Long = 0L
    /**
     * 0 first entry, 1 after awaitFirst, 2 after the timed wait, 3 after awaiting release; any
     * other value is rejected as a resume before invoke.
     */
    var step: Byte = 0

    // Holds the receiver scope, or the state flow once the release is awaited.
    var clientScope: Any? = null

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<*> {
        val job = PollingStateJob(
            scope,
            callback,
            completion as Continuation<Unit>
        )
        // The receiver scope is stored so invokeSuspend can read it on first entry.
        job.clientScope = value
        return job
    }

    override operator fun invoke(
        value: DensityContinuation,
        completion: Continuation<Unit>
    ): Any? =
        (create(
            value,
            completion
        ) as PollingStateJob).invokeSuspend(
            Unit
        )

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val mutableStateFlow: MutableStateFlow<Boolean>
        var upResult: Any? = null
        // At step 3 only the flow is needed: the waits are over and only the release result
        // remains to consume.
        if (step == 3.toByte()) {
            // Resumed after awaiting the release.
            mutableStateFlow = clientScope as MutableStateFlow<Boolean>
            try {
                ComposeUiHelpers.throwIfFailure(result)
            } catch (exception: Throwable) {
                mutableStateFlow.tryEmit(false)
                throw exception
            }
            upResult = result
        } else {
            val receiver: DensityContinuation
            val pass: ConnectionState?
            var timedOut = false
            if (step == 2.toByte()) {
                // Resumed after the timed wait.
                pass = phase
                mutableStateFlow = stateFlow!!
                receiver = clientScope as DensityContinuation
                try {
                    ComposeUiHelpers.throwIfFailure(result)
                } catch (timeout: EventTimeoutException) {
                    timedOut = true
                } catch (exception: Throwable) {
                    mutableStateFlow.tryEmit(false)
                    throw exception
                }
            } else {
                val delay: Long
                val timerResult: Any?
                if (step == 1.toByte()) {
                    delay = delayMs
                    pass = phase
                    mutableStateFlow = stateFlow!!
                    receiver = clientScope as DensityContinuation
                    ComposeUiHelpers.throwIfFailure(result)
                    timerResult = result
                } else if (step == 0.toByte()) {
                    ComposeUiHelpers.throwIfFailure(result)
                    receiver = clientScope as DensityContinuation
                    // A new flow per gesture, starting at false.
                    mutableStateFlow = MutableStateFlow(false)
                    delay = receiver.getDensity().timeoutMillis()
                    clientScope = receiver
                    stateFlow = mutableStateFlow
                    pass = ConnectionState.Initial
                    phase = pass
                    delayMs = delay
                    // The step and all locals are saved before awaitFirst, since a suspension
                    // leaves this method and resumption re-enters at the step 1 branch.
                    step = 1.toByte()
                    timerResult = PointerAwaits.awaitFirst(
                        receiver,
                        this,
                        1
                    )
                    if (timerResult === suspended) {
                        return suspended
                    }
                } else {
                    Errors.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val kind = (timerResult as ConnectionTimer).kind
                // Only event kinds 1 and 3 continue; any other ends the job with the flow still at
                // its initial false.
                if (kind != 1 && kind != 3) {
                    return Unit
                }
                try {
                    val collector = StateCollector(0, pass, null)
                    clientScope = receiver
                    stateFlow = mutableStateFlow
                    phase = pass
                    step = 2
                    // If the collector finishes within delay ms, timedOut stays false and the flow
                    // is reset; exceeding it throws EventTimeoutException, caught here when thrown
                    // directly or in the step 2 branch on resumption.
                    if (receiver.withTimeout(
                            delay,
                            collector,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                } catch (timeout: EventTimeoutException) {
                    timedOut = true
                } catch (exception: Throwable) {
                    mutableStateFlow.tryEmit(false)
                    throw exception
                }
            }
            if (!timedOut) {
                mutableStateFlow.tryEmit(false)
                return Unit
            }
            // UNDISPATCHED runs StateFlagLambda on this thread up to its first suspension before
            // the release wait begins.
            try {
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = StateFlagLambda(mutableStateFlow, callback, null, 1)
                )
                // The flow moves into clientScope and the other fields are cleared, as step 3
                // reads nothing else.
                clientScope = mutableStateFlow
                stateFlow = null
                phase = null
                step = 3
                upResult = PointerAwaits.awaitRelease(
                    receiver,
                    pass,
                    this
                )
                if (upResult === suspended) {
                    return suspended
                }
            } catch (exception: Throwable) {
                mutableStateFlow.tryEmit(false)
                throw exception
            }
        }
        // The release change is consumed when present; a null result skips this and the flow is
        // still reset.
        try {
            (upResult as ConnectionTimer?)?.consume()
        } catch (exception: Throwable) {
            mutableStateFlow.tryEmit(false)
            throw exception
        }
        mutableStateFlow.tryEmit(false)
        return Unit
    }
}
