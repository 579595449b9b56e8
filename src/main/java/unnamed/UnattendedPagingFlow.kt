/*
 * Implements three-argument suspend lambdas taking a FlowCollector, a value and a continuation,
 * each of which emits one paging stream. invoke copies this instance's variant and argument into a
 * fresh instance, stores the collector and value there, and runs it. Variant 0 wraps a PageStream
 * with its PageStreamScope. Variant 1 builds a PageStream from a PagerEmission's fetcher events
 * and the PagerFactory's controller. Variant 2 turns a DevicePageRequest into a PagerFactory and
 * forwards its whole flow. In every variant, started separates the first run from a resumption
 * after the emit suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class UnattendedPagingFlow(val variant: Byte, val argument: Any?, continuation: Continuation<*>?) : SuspendLambdaBase(3, continuation),
    ThreeArgFunction {
    /**
     * started is set just before emitting, so a resumption only checks the incoming result instead
     * of emitting again.
     */
    var started = false
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    override fun invoke(o: Any?, h: Any?, o1: Any?): Any? {
        val collector = o as FlowCollector<Any?>
        val continuation = o1 as Continuation<*>
        return when (this.variant.toInt()) {
            0 -> {
                // The argument is cast to the type the variant expects; a mismatched argument
                // fails here with a ClassCastException.
                val f = UnattendedPagingFlow(0, this.argument as PageStreamScope, continuation)
                f.collector = collector
                f.value = h
                f.invokeSuspend(Unit)
            }
            1 -> {
                val f = UnattendedPagingFlow(1, this.argument as PagerFactory, continuation)
                f.collector = collector
                f.value = h
                f.invokeSuspend(Unit)
            }
            else -> {
                val f = UnattendedPagingFlow(2, this.argument as UnattendedViewModel, continuation)
                f.collector = collector
                f.value = h
                f.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (this.variant.toInt()) {
            0 -> {
                val f = started
                if (f) {
                    if (f) {
                        ResultChecks.throwIfFailure(o)
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                    val g = collector
                    // The incoming value must be a PageStream in variant 0.
                    val h = value as PageStream
                    val tq = ScopedPageStream(this.argument as PageStreamScope, h)
                    started = true
                    // The emit runs with this coroutine as its continuation
                    if (suspend { g!!.emit(tq) }.startCoroutineUninterceptedOrReturn(this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                val t = this.argument as PagerFactory
                val f = started
                if (f) {
                    if (f) {
                        ResultChecks.throwIfFailure(o)
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                    val g = collector
                    val h = value as PagerEmission
                    // Every page event from the fetcher passes through PageEventAction before it
                    // reaches the new stream.
                    val flow: Flow<Any?> = h.fetcher.pageEvents.onEach(PageEventAction(2, null, 2.toByte()) as suspend (Any?) -> Unit)
                    // The stream pairs the event flow with callbacks built from the factory and
                    // its controller, a callback on the fetcher, and the shared initial state.
                    val j = PageStream(flow, PagerCallbacks(t, t.controller), FetcherCallback(8.toByte(), h.fetcher), PageStreamDefaults.initialState)
                    started = true
                    if (suspend { g!!.emit(j) }.startCoroutineUninterceptedOrReturn(this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                val g = collector
                val h = value
                val f = started
                if (f) {
                    if (f) {
                        ResultChecks.throwIfFailure(o)
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                    val ss = h as DevicePageRequest
                    val ws = this.argument as UnattendedViewModel
                    val s = UnattendedViewModel.osLabel(ss.os)
                    var c: String? = ss.deviceStatus
                    // A blank status is turned into null, so a blank status and a missing one
                    // reach the source factory alike.
                    if (c == null || StringUtils2.isBlank(c)) {
                        c = null
                    }
                    val b = ws.logger
                    // The debug line is built only when a logger is present. It reads, for
                    // example, "... TAB = a, GROUP ID = b, DEVICE STATUS = null, OS = c,
                    // IS_ASCENDING = true".
                    if (b != null) {
                        val a1 = ss.tab
                        val b1 = ss.groupId
                        val e1 = ss.isAscending
                        val builder = StringBuilder("URS DEVICES PAGING --> NEW PAGER => TAB = ")
                        builder.append(a1)
                        builder.append(", GROUP ID = ")
                        builder.append(b1)
                        builder.append(", DEVICE STATUS = ")
                        RequestBuilders.appendAll(builder, c, ", OS = ", s, ", IS_ASCENDING = ")
                        b.debug("UnattendedViewModel", builder.append(e1).toString())
                    }
                    // The pager is assembled from the request, the view model, the normalised
                    // status and the OS label, with 25 passed to PageSizeConfig.
                    val yb = PageSizeConfig(1.toByte(), 25)
                    val oc1 = DevicePageSourceFactory(ss, ws, c, s, 14.toByte())
                    val t = PagerFactory(SourceProvider(1.toByte(), oc1, null), yb)
                    // The collector and value are cleared on the instance; the local g still holds
                    // the collector for the emit below.
                    collector = null
                    value = null
                    started = true
                    // emitAll collects the whole pager flow into the collector, so this coroutine
                    // completes only after that flow ends.
                    if (suspend { g!!.emitAll(t.flow) }.startCoroutineUninterceptedOrReturn(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
