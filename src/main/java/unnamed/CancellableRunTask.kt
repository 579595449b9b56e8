/*
 * Packs three suspending tasks into one suspend-lambda object, chosen by variant. Variant 0 runs
 * keyboard input dispatch for an UnattendedSessionViewModel under its input state machine's
 * exclusive lock. Variant 1 runs drag-gesture detection on a pointer scope. Variant 2 runs a
 * tap-gesture loop, but only while the TapController is enabled. A call goes through invoke, which
 * makes a fresh copy through create, stores the receiver on it and starts invokeSuspend with Unit.
 * The started flag records the resume point: it is false on the first entry and set to true just
 * before the suspending call, so a resume only checks the result and then finishes.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.Failures as StateChecks

class CancellableRunTask : SuspendLambdaBase, FAnalyticsTracker {
    /**
     * Stays false until invokeSuspend reaches its suspending call. Once it is true, a re-entry is
     * treated as a resume and only checks the incoming result.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Receiver stored by create: a CoroutineScope for variant 0 and a PointerScope for variants 1
     * and 2. It is read only on the first entry into invokeSuspend.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Picks the branch in create, invoke and invokeSuspend: 0, 1, or anything else. create passes
     * 2 for the last branch.
     */
    @JvmField
    val variant: Byte

    /**
     * first, second and third hold captured objects whose types depend on variant: session, events
     * and forwarder for 0; state, drag target and drag state for 1; tap controller, callbacks and
     * scope for 2.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val time: Long

    @JvmField
    val third: Any?

    constructor(
        session: UnattendedSessionViewModel,
        events: PorterShape,
        forwarder: InputForwarder,
        time: Long,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // This constructor always builds variant 0, with typed arguments for the keyboard-dispatch
        // task.
        variant = 0
        first = session
        second = events
        third = forwarder
        this.time = time
    }

    constructor(
        first: Any?,
        second: Any?,
        time: Long,
        third: Any?,
        continuation: Continuation<*>?,
        variant: Byte
    ) : super(2, continuation) {
        // The general constructor takes the variant explicitly. create uses it for variants 1 and
        // 2, with field types that match the casts in invokeSuspend.
        this.variant = variant
        this.first = first
        this.second = second
        this.time = time
        this.third = third
    }

    /**
     * Builds a new instance per invocation with the same captured fields and the given
     * continuation, and stores value as its receiver, so repeated runs never share started or
     * receiver. The casts throw ClassCastException if the fields do not match the variant.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val variant = this.variant
        val third = this.third
        val second = this.second
        val first = this.first
        when (variant.toInt()) {
            0 -> {
                val task = CancellableRunTask(first as UnattendedSessionViewModel, second as PorterShape, third as InputForwarder, time, continuation)
                task.receiver = value
                return task
            }
            1 -> {
                val state = first as ObservableState
                val target = second as DragTarget
                val dragState = third as DragState
                val task = CancellableRunTask(state, target, time, dragState, continuation, 1)
                task.receiver = value
                return task
            }
            else -> {
                val controller = first as TapController
                val callbacks = second as TapCallbacks
                val scope = third as CoroutineScope
                val task = CancellableRunTask(controller, callbacks, time, scope, continuation, 2)
                task.receiver = value
                return task
            }
        }
    }

    /**
     * Casts the receiver to the type its variant expects, copies through create and starts the
     * copy with Unit as the initial result. The return value is either Unit or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        return when (variant.toInt()) {
            0 -> (create(value as CoroutineScope, completion as Continuation<*>) as CancellableRunTask).invokeSuspend(unit)
            1 -> (create(value as PointerScope, completion as Continuation<*>) as CancellableRunTask).invokeSuspend(unit)
            else -> (create(value as PointerScope, completion as Continuation<*>) as CancellableRunTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val time = this.time
        val third = this.third
        val second = this.second
        val first = this.first
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (variant.toInt()) {
            0 -> {
                val session = first as UnattendedSessionViewModel
                val gate = session.inputGate
                val started = this.started
                lateinit var job: Job
                // On the first entry, a failure carried in result is rethrown, and the job of the
                // receiver scope is captured so InputDispatchTask can be tied to it.
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = (this.receiver as CoroutineScope).coroutineContext.job
                }
                try {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // The keyboard-event flag stays true for the whole dispatch and is cleared
                        // again on every exit path below, whether normal or thrown.
                        session.isOnKeyboardEvent = true
                        val inputMode = session.inputStateMachine
                        val priority = MutationPriority.Default
                        val events = second as PorterShape
                        val forwarder = third as InputForwarder
                        val dispatch = InputDispatchTask(events, session, forwarder, this.time, job, null)
                        // started is set before the call, so that if runExclusive suspends, the
                        // resume lands in the started branch and only rechecks the result.
                        this.started = true
                        // Passing this as the continuation means that completion of the exclusive
                        // run re-enters invokeSuspend. COROUTINE_SUSPENDED is passed up unchanged.
                        if (inputMode.runExclusive(priority, dispatch, this) === suspended) {
                            return suspended
                        }
                    }
                    // flush runs only once the dispatch has finished, either directly on the first
                    // pass or after a resume.
                    gate.flush()
                } catch (e: CancellationException) {
                    // A cancellation is handed on to the gate; other failures release it normally.
                    session.isOnKeyboardEvent = false
                    gate.complete(e)
                    session.isDispatching = false
                    throw e
                } catch (e: Throwable) {
                    session.isOnKeyboardEvent = false
                    gate.complete(null)
                    session.isDispatching = false
                    throw e
                }
                // Normal completion resets the same state as the failure paths: it clears the
                // keyboard flag, completes the gate with null and clears the dispatching flag.
                session.isOnKeyboardEvent = false
                gate.complete(null)
                session.isDispatching = false
                return unit
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.receiver as PointerScope
                    val state = first as ObservableState
                    // Builds the four callbacks for detection: start and cancel act on the
                    // observable state, end uses the target and state, and each move uses the
                    // target, time and drag state.
                    val onStart = DragStartHandler(state, 0)
                    val target = second as DragTarget
                    val onEnd = DragEndHandler(target, state)
                    val onCancel = StateCallback(state, 1)
                    val dragState = third as DragState
                    val onDrag = DragMoveHandler(target, time, dragState)
                    this.started = true
                    // detect suspends for as long as gesture handling runs on the pointer scope.
                    // The lambda's own value is Unit once it returns.
                    if (DragGestures.detect(scope, onStart, onEnd, onCancel, onDrag, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.receiver as PointerScope
                    val controller = first as TapController
                    // When the controller is disabled, no gesture loop starts and started stays
                    // false, so the lambda returns Unit at once.
                    if (controller.enabled) {
                        val callbacks = second as TapCallbacks
                        val coroutineScope = third as CoroutineScope
                        val handler = TapHandler(controller, time, coroutineScope)
                        this.started = true
                        val detector = TapDetector.DEFAULT
                        // forEachGesture repeats the tap block with the default detector, handler
                        // and callbacks for each gesture on the scope. Any result other than
                        // COROUTINE_SUSPENDED is treated as Unit.
                        val outcome: Any? = PointerLoops.forEachGesture(scope, TapGestureBlock(detector, handler, callbacks, null), this)
                        if ((if (outcome !== suspended) unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
        }
    }
}
