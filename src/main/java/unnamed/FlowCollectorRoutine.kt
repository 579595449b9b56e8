/*
 * Runs one of two suspending jobs for an EventHub, picked by typeByte: kind 0 emits
 * HubEvent.SIGNAL into the hub's events, and any other kind collects the source's sharedEvents
 * through a kind-4 DispatchingCollector. invoke builds a fresh routine via create and drives its
 * invokeSuspend. That call starts the suspending work with the routine itself as continuation, so
 * a suspension later re-enters invokeSuspend, and the invoked flag marks that re-entry.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendLambdaBase as ContinuationLambda

class FlowCollectorRoutine(val coroutineOwner: EventHub, suspend: Continuation<*>?, val typeByte: Byte) : ContinuationLambda(2, suspend), (Any?, Any?) -> Any? {

    /**
     * False on each fresh instance and set before the suspending call starts, so a resumed
     * invokeSuspend only checks the result instead of starting the call again.
     */
    var invoked: Boolean = false

    override fun create(coroutine: Any?, suspend: Continuation<*>): Continuation<*> {
        // Any typeByte other than 0 yields a kind-1 copy.
        return when (typeByte.toInt()) {
            0 -> FlowCollectorRoutine(coroutineOwner, suspend, 0.toByte())
            else -> FlowCollectorRoutine(coroutineOwner, suspend, 1.toByte())
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        // Kinds other than 0 hand back COROUTINE_SUSPENDED even when the collection returned at
        // once.
        return when (typeByte.toInt()) {
            0 -> (create(scope, continuation) as FlowCollectorRoutine).invokeSuspend(Unit)
            else -> {
                (create(scope, continuation) as FlowCollectorRoutine).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (typeByte.toInt()) {
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = coroutineOwner.events
                    val event = HubEvent.SIGNAL
                    invoked = true
                    // Emit with this routine as the continuation
                    if ((suspend { events.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sharedEvents = coroutineOwner.source.sharedEvents
                    val nd1 = DispatchingCollector(4.toByte(), coroutineOwner)
                    invoked = true
                    // Collect with this routine as the continuation
                    if ((suspend { sharedEvents.collect(nd1) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Collection is not expected to return; getting past it ends in
                // Unreachable.fail().
                Unreachable.fail()
                return null
            }
        }
    }
}
