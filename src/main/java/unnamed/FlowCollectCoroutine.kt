/*
 * One three-argument suspend lambda class serving three cases picked by caseId, with first and
 * second holding each case's inputs. Case 0 reads a transfer event from a state holder and hands
 * it to a task. Case 1 takes a previous and a next style, cancels the previous style's job and
 * returns the next. Other cases build a flow from a string and emit all of it into a collector.
 * invoke always builds a new instance carrying the needed inputs and runs invokeSuspend on it,
 * where started marks a resume after suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FlowCollectCoroutine : CoroutineLambda, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val caseId: Byte
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var started: Boolean = false

    /**
     * Case 0 constructor; the state holder and task become first and second, and invoke copies
     * them into each new instance.
     */
    constructor(state: StateHolder4, task: CoroutineTask3, c: Continuation<*>?) : super(3, c) {
        this.caseId = 0
        this.first = state
        this.second = task
    }

    /**
     * Used for cases 1 and 2, whose inputs are set on first and second after construction.
     */
    constructor(arity: Int, c: Continuation<*>?, caseId: Byte) : super(arity, c) {
        this.caseId = caseId
    }

    override fun invoke(o: Any?, obj: Any?, c: Any?): Any? {
        val unit = Unit
        when (caseId) {
            0.toByte() -> {
                // The receiver tag and action scope are cast but not used; case 0 works only from
                // this instance's state holder and task.
                val receiverTag = o as ReceiverTag
                val actionScope = obj as ActionScope
                val continuation = c as Continuation<*>
                return FlowCollectCoroutine(first as StateHolder4, second as CoroutineTask3, continuation).invokeSuspend(unit)
            }

            1.toByte() -> {
                val previous = o as ActionStyle
                val next = obj as ActionStyle
                val continuation = c as Continuation<*>
                val coroutine = FlowCollectCoroutine(3, continuation, 1.toByte())
                coroutine.first = previous
                coroutine.second = next
                return coroutine.invokeSuspend(unit)
            }

            else -> {
                // Any caseId other than 0 or 1 lands here; obj is stored unchanged and cast to
                // String only when the coroutine starts.
                val collector = o as FlowCollector<*>
                val continuation = c as Continuation<*>
                val coroutine = FlowCollectCoroutine(3, continuation, 2.toByte())
                coroutine.first = collector
                coroutine.second = obj
                return coroutine.invokeSuspend(unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (caseId) {
            0.toByte() -> {
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                        return unit
                    } else {
                        Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                CommonUtils.throwOnFailure(result)
                // The holder's value is read when the coroutine starts, not when the instance was
                // built.
                val event = (first as StateHolder4).value as TransferEvent
                val task = second as CoroutineTask3
                started = true
                // A task result that is not the suspension marker is dropped and the case ends
                // with Unit.
                if (task.invoke(event, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
                return unit
            }
            1.toByte() -> {
                if (started) {
                    if (started) {
                        // A resume returns the style held in first, which the start path below has
                        // set to next.
                        val current = first as ActionStyle
                        CommonUtils.throwOnFailure(result)
                        return current
                    } else {
                        Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                }
                CommonUtils.throwOnFailure(result)
                // Keeps the new style and cancels the job of the one it replaces.
                val previous = first as ActionStyle
                val next = second as ActionStyle
                // first takes next before the cancel, so first always holds the kept style once
                // started.
                first = next
                started = true
                // The cancel does not suspend, so this case finishes in one step with next as its
                // result.
                previous.handle.job.cancel(null)

                return next
            }
            else -> {
                // Collector and value are read before the started check because the start path
                // clears both fields.
                val collector = first as FlowCollector<Any?>
                val value = second
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                        return null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val s = value as String
                    val flow = flow(ViewModelFlow(11.toByte(), s, null))
                    // Cleared before emitting, so this instance holds no reference to the
                    // collector or string while suspended.
                    first = null
                    second = null
                    started = true

                    val emitting: suspend () -> Unit = { collector.emitAll(flow) }
                    // This instance is the continuation of emitAll, so a suspension inside it
                    // later resumes invokeSuspend with started true.
                    if (emitting.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }

                // Both an emit that finished at once and a resume end with Unit.
                return unit
            }
        }
    }
}
