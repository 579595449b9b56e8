/*
 * Wraps collection of a flow as a two-argument suspend lambda. Calling invoke builds a fresh copy
 * bound to the given completion and runs it. On the first run, the copy collects the captured flow
 * into a FlowOwnerCollector built from the holder, with collector kind 1 when this kind is 0 and
 * kind 3 otherwise. The instance serves as the continuation of that collection. A resume after
 * suspension therefore re-enters invokeSuspend with started already true, which only passes the
 * result through ResultKt.throwOnFailure and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ResultChecks as ResultKt

class FlowCollectCoroutine2(
    val flow: Flow<*>,
    val holder: FlowOwnerHolder,
    continuation: Continuation<*>?,
    val kind: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    var started: Boolean = false

    /**
     * The scope value is not used. The copy shares flow and holder, and its kind is normalized: 0
     * stays 0, and any other value (for example 2) becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when ((kind.toInt())) {
            0 -> {
                val holder = this.holder
                return FlowCollectCoroutine2(flow, holder, completion, 0.toByte())
            }

            else -> {
                val holder = this.holder
                return FlowCollectCoroutine2(flow, holder, completion, 1.toByte())
            }
        }
    }

    /**
     * Both branches do the same thing. A scope that is not a CoroutineScope fails the cast. The
     * work runs on a new instance, so this instance's started flag is never touched.
     */
    override operator fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<*>
        when ((kind.toInt())) {
            0 -> {
                return (create(coroutineScope, completion) as FlowCollectCoroutine2).invokeSuspend(Unit)
            }

            else -> {
                return (create(coroutineScope, completion) as FlowCollectCoroutine2).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Unit is returned when collection finishes without suspending.
        var outcome: Any? = Unit
        val holder = this.holder
        val flow = this.flow
        val suspended = COROUTINE_SUSPENDED
        when ((kind.toInt())) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = FlowOwnerCollector(holder, 1.toByte())
                    // The flag is set before collecting so that, when the collection suspends and
                    // later resumes this object, invokeSuspend takes the resume branch instead of
                    // starting a second collection.
                    this.started = true
                    // The marker is compared by identity, as the coroutine machinery requires.
                    if (collect(flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = FlowOwnerCollector(holder, 3.toByte())
                    this.started = true
                    if (collect(flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    // Starts collecting with this object as the continuation; returns COROUTINE_SUSPENDED if collection suspends.
    @Suppress("UNCHECKED_CAST")
    private fun collect(flow: Flow<*>, collector: FlowOwnerCollector): Any? {
        // The casts only widen the element type so that collect can be called on a star-projected
        // flow.
        val block: suspend () -> Unit = {
            (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
        }
        // Runs the block on the current thread with no dispatcher. If it suspends, this returns
        // COROUTINE_SUSPENDED and the block's completion later resumes this object.
        return block.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }
}
