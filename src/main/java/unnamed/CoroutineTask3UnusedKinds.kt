/*
 * One suspend-lambda class serving many coroutine bodies, chosen by the byte kind. create copies
 * the receiver, first, second and third slots into a new CoroutineTask3 of the same kind bound to
 * a completion. invoke builds that copy and starts its invokeSuspend with Unit. invokeSuspend runs
 * the kind's state machine. The slots are untyped, so each kind casts them to its own types, and a
 * wrong pairing fails with ClassCastException. Each branch uses the started flag as its resume
 * label: false on first entry, true when resumed after a suspension.
 */
package unnamed

import kotlin.jvm.internal.Ref.LongRef as LongValueRef
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import com.zoho.assist.R
import com.zoho.assistlens.shared.kbbot.KbBotError
import java.util.Collections
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ScopeUtils as ViewModelScopes
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState as SnackbarController
import androidx.compose.material3.SnackbarResult as SnackbarOutcome
import androidx.compose.foundation.gestures.Orientation as Axis
import androidx.compose.ui.unit.IntRect as IntBounds
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.compose.ui.text.TextRange as TextRangeValue
import androidx.compose.ui.text.TextLayoutResult as LayoutResult


/**
 * The kinds of CoroutineTask3 that no caller in the tree builds (every kind but 11, the SMS invite
 * send of InviteSheetBodies), moved here unchanged with their two constructors (kinds 19 and 8) and
 * their create/invoke entries; kept out of the build. Kind 22 (the window recomposer's render loop)
 * is built only by ScopeLifecycleObserver, a copy of a Compose internal that nothing references.
 */
class CoroutineTask3UnusedKinds : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * The resume label. It is false before the body suspends and set true just before each
     * suspending call, so a resumed invokeSuspend skips setup and only unpacks result.
     */
    var started = false
    /**
     * Selects the branch in create, invoke and invokeSuspend, and is fixed by the constructor.
     */
    val kind: Byte
    /**
     * receiver and first are mutable because some branches save state in them across a suspension
     * (kind 8) or clear them before suspending (kinds 13, 14, 17 and 20).
     */
    var receiver: Any? = null
    var first: Any? = null
    /**
     * second and third are set only by the constructors and are read-only afterwards.
     */
    val second: Any?
    val third: Any?

    constructor(
        block: Function1<*, *>?,
        sheet: SheetController?,
        scope: CoroutineScope?,
        target: SheetValue?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        // Kind 19 keeps the block in first and the sheet in receiver. The kind 19 branches of
        // create and invokeSuspend read the slots back in exactly this layout.
        kind = 19
        first = block
        receiver = sheet
        second = scope
        third = target
    }

    constructor(ref: ValueRef?, source: DragEventSource?, continuation: Continuation<Any?>?) : super(2, continuation) {
        // Kind 8 leaves receiver and first null. invokeSuspend later fills them with the callback
        // and the ref before it waits on the channel.
        kind = 8
        second = ref
        third = source
    }

    /**
     * Builds the real task for this kind from the slots and the given completion. For kinds 0, 8,
     * 9, 10, 13, 14, 15, 17 and 20, value is the lambda's receiver and is stored in the new task's
     * receiver. The other kinds ignore value and pass on this object's own receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = completion as Continuation<Any?>
        val kind = this.kind
        val third = this.third
        val second = this.second
        // Kind 11 has no branch of its own. Like any kind above 22, it reaches the last case and
        // is built as kind 23 with RemoteBridge casts.
        return when (kind.toInt()) {
            0 -> {
                val task = CoroutineTask3(first as Function1<*, *>?, second as ScopeOwner?, third as ScopeState?, continuation, 0)
                task.receiver = value
                task
            }
            1 -> CoroutineTask3(receiver, first as ValueAnimation?, second as MutableValue?, third as MutableValue?, continuation, 1)
            2 -> CoroutineTask3(receiver as ScrollCaptureHandler?, first as ScrollCaptureSession?, second as Rect?, third as Consumer<*>?, continuation, 2)
            3 -> CoroutineTask3(receiver as ObservableState?, first as Function1<*, *>?, second as EventSink?, third as ScrollPosition?, continuation, 3)
            4 -> CoroutineTask3(receiver as SnackbarController?, first as DeviceDetailEvent?, second as DeviceDetailViewModel?, third as Function0<*>?, continuation, 4)
            5 -> CoroutineTask3(receiver as ObservableState?, first as ObservableState?, second as MutableValue?, third as MutableValue?, continuation, 5)
            6 -> CoroutineTask3(receiver as DeviceDetailViewModel?, first as String?, second as DeviceInfo?, third as String?, continuation, 6)
            7 -> CoroutineTask3(receiver as UnattendedViewModel?, first as Class<*>?, second as SnackbarController?, third as Context?, continuation, 7)
            8 -> {
                // Kind 8 is rebuilt through the two-slot constructor, so only second and third
                // carry over, and receiver comes from value.
                val task = CoroutineTask3(second as ValueRef?, third as DragEventSource?, continuation)
                task.receiver = value
                task
            }
            9 -> {
                // Kind 9 passes first, the inner block it runs later, through unchanged.
                val task = CoroutineTask3(first as CoroutineTask3?, second as DraggableNode?, third as Axis?, continuation, 9)
                task.receiver = value
                task
            }
            10 -> {
                val task = CoroutineTask3(first as DraggableNode?, second as DragStopped?, third as Axis?, continuation, 10)
                task.receiver = value
                task
            }
            12 -> CoroutineTask3(receiver as KbBotViewModel?, first as String?, second as String?, third as String?, continuation, 12)
            13 -> {
                val task = CoroutineTask3(first as MessageSource?, second as Function0<*>?, third as SnackbarController?, continuation, 13)
                task.receiver = value
                task
            }
            14 -> {
                val task = CoroutineTask3(first as NotificationSource?, second as Context?, third as ScreenHost?, continuation, 14)
                task.receiver = value
                task
            }
            15 -> {
                val task = CoroutineTask3(first as ViewController?, second as ViewEvent?, third as ActionHandler?, continuation, 15)
                task.receiver = value
                task
            }
            16 -> CoroutineTask3(receiver as SelectionManager?, first as ValueRef?, second as ValueRef?, third as LongValueRef?, continuation, 16)
            17 -> {
                val task = CoroutineTask3(first as Function0<*>?, second as SnackbarController?, third as Function0<*>?, continuation, 17)
                task.receiver = value
                task
            }
            18 -> CoroutineTask3(receiver as ScreenViewModel?, first as Function0<*>?, second as SnackbarController?, third as Function0<*>?, continuation, 18)
            // Kind 19 is rebuilt through its own constructor, with first and receiver in
            // constructor order rather than slot order.
            19 -> CoroutineTask3(first as Function1<*, *>?, receiver as SheetController?, second as CoroutineScope?, third as SheetValue?, continuation)
            20 -> {
                val task = CoroutineTask3(first as AlertSource?, second as Context?, third as SnackbarController?, continuation, 20)
                task.receiver = value
                task
            }
            21 -> CoroutineTask3(receiver as UnattendedViewModel?, first as String?, second as String?, third as DeviceSummary?, continuation, 21)
            22 -> CoroutineTask3(receiver as ValueRef?, first as RenderSession?, second as LifecycleHost?, third as DisposeObserver?, continuation, 22)
            else -> CoroutineTask3(receiver as RemoteBridge?, first as String?, second as String?, third as String?, continuation, 23)
        }
    }

    /**
     * The two-argument entry: it builds a fresh task bound to completion and runs that task's
     * first step with Unit as the result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                (create(value as BlockScope?, completion as Continuation<Any?>) as CoroutineTask3).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            // Kinds 8, 9 and 17 differ from the shared call below only in the cast applied to the
            // argument.
            8 -> return (create(value as Function1<*, *>?, completion as Continuation<Any?>) as CoroutineTask3).invokeSuspend(unit)
            9 -> return (create(value as DragScope?, completion as Continuation<Any?>) as CoroutineTask3).invokeSuspend(unit)
            17 -> return (create(value as ScreenEvent?, completion as Continuation<Any?>) as CoroutineTask3).invokeSuspend(unit)
        }
        return (create(value, completion as Continuation<Any?>) as CoroutineTask3).invokeSuspend(unit)
    }

    /**
     * Called once with Unit to start, and again with the resumed value after a suspension. outcome
     * starts as Unit and is returned on completion, or replaced by the suspension marker when the
     * step parks.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val empty = ""
        var outcome: Any? = Unit
        val third = this.third
        val second = this.second
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 wraps the block, owner and state in a ScopeTask and runs it inside
            // coroutineScope, which returns only after every child launched there has finished.
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    val scope = receiver as BlockScope
                    val block = first as Function1<*, *>
                    val owner = second as ScopeOwner
                    val state = third as ScopeState
                    val task = ScopeTask(scope, block, owner, state, null, 0)
                    // started is set before the suspending call so that a resume takes the other
                    // branch.
                    this.started = true
                    if (callSuspending { coroutineScope(task as suspend CoroutineScope.() -> Any?) } === suspended) {
                        return suspended
                    }
                }
                Failures.unreachable()
                return null
            }
            // Kind 1 animates the ValueAnimation toward the value held in receiver, using the spec
            // read from the second state. Afterwards it passes the animation's current value to
            // the callback in the third state, if one is set.
            1 -> {
                val animation = first as ValueAnimation
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    // If the animation already targets that value, nothing animates and the
                    // callback is skipped; with target 1f and receiver 1f, Unit is returned at
                    // once.
                    if (UiHelpers.areEqual(receiver, animation.targetState.getValue())) {
                        return outcome
                    }
                    val target = first as ValueAnimation
                    val value = receiver
                    val specState = second as MutableValue
                    val defaultSpec = AnimDefaults.SPEC
                    val spec = specState.getValue() as AnimSpec
                    this.started = true
                    // This object is passed as the continuation, so a suspended animation resumes
                    // this branch with started true.
                    if (ValueAnimation.animateTo(target, value, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read only after the animation ends, so a callback swapped in
                // during the animation is the one that receives the final value.
                val callbackState = third as MutableValue
                val fallbackSpec = AnimDefaults.SPEC
                val callback = callbackState.getValue() as Function1<Any?, Any?>?
                if (callback != null) {
                    callback.invoke(animation.currentValue())
                }
                return outcome
            }
            // Kind 2 turns the Rect into IntBounds, asks the handler to capture that area of the
            // scroll-capture session, and hands the captured bounds to the Consumer as an android
            // Rect.
            2 -> {
                val started = this.started
                val captured: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    captured = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    val handler = receiver as ScrollCaptureHandler
                    val session = first as ScrollCaptureSession
                    val rect = second as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    // The edges are copied as they are; Rect(0, 10, 100, 50) becomes IntBounds(0,
                    // 10, 100, 50).
                    val bounds = IntBounds(left, top, right, bottom)
                    this.started = true
                    captured = handler.captureImage(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // On resume the captured bounds arrive as result, so both paths reach the Consumer
                // through the same conversion.
                val bounds = captured as IntBounds
                (third as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                return outcome
            }
            // Kind 3 collects a snapshot flow built over the observable state and passes each
            // emission to a StateCollector holding the callback, sink and scroll position. A
            // flow's collect returns only when the flow completes.
            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val state = receiver as ObservableState
                    val onChange = first as Function1<*, *>
                    val sink = second as EventSink
                    val position = third as ScrollPosition
                    this.started = true
                    val clock = FrameClocks.DEFAULT
                    val collected = callSuspending {
                        SnapshotFlows.snapshotFlowOf(StateReader(state, 0))
                            .collect(StateCollector(state, onChange, sink, position, 1))
                    }
                    // A collect result other than the marker is replaced by outcome, so only a
                    // suspension changes the returned value.
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 4 shows the error's message in a snackbar with an action. If the user takes the
            // action, it dismisses the error in the view model and then runs the third callback.
            4 -> {
                val started = this.started
                val shown: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    shown = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    val host = receiver as SnackbarController
                    // The event must be a DeviceDetailError; any other DeviceDetailEvent fails
                    // this cast.
                    val message = ((first as DeviceDetailEvent) as DeviceDetailError).message
                    this.started = true
                    shown = UiHelpers.showActionSnackbar(host, message, this)
                    if (shown === suspended) {
                        return suspended
                    }
                }
                // A Dismissed result leaves the error in place and does not run the callback.
                if (shown as SnackbarOutcome == SnackbarOutcome.ActionPerformed) {
                    (second as DeviceDetailViewModel).handle(DismissError.INSTANCE)
                    (third as Function0<*>).invoke()
                }
                return outcome
            }
            // Kind 5 combines two observable states and a mutable value into a snapshot flow and
            // writes each combined value into the target state through StateWriter for as long as
            // the flow runs.
            5 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val source = receiver as ObservableState
                    val other = first as ObservableState
                    val state = second as MutableValue
                    val flow = SnapshotFlows.snapshotFlowOf(StateCombiner(source, other, state, 10))
                    val target = third as MutableValue
                    val writer = StateWriter(target, 0)
                    this.started = true
                    if (callSuspending { flow.collect(writer) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 6 sends a system action for a device through the API. It then tracks analytics
            // and emits a success or failure event in the view model's scope.
            6 -> {
                val deviceName = third as String
                val device = second as DeviceInfo
                val action = first as String
                val viewModel = receiver as DeviceDetailViewModel
                val analytics = viewModel.analytics
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    response = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    val actions = viewModel.systemActions
                    val name = device.name
                    // A blank device name falls back to the id, so a device named '  ' with id
                    // 'd1' is sent as 'd1'.
                    val label = if (StringChecks.isBlank(name)) device.id else name
                    val accountId = viewModel.session.accountId()
                    this.started = true
                    val api = actions.api
                    // safeCall wraps the request and yields an ApiResult; if the call suspends,
                    // this object resumes with that result.
                    response = ApiCalls.safeCall(SystemActionCall(api, action, label, accountId, null), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult
                if (apiResult is ApiSuccess) {
                    // Known action names map to their own analytics event. Any other action, for
                    // example 'sleep', is tracked under the generic system-action event.
                    val event = when (action) {
                        "logoff" -> "URS_LOG_OFF_ACTION-URSDevices"
                        "hibernate" -> "URS_HIBERNATE_ACTION-URSDevices"
                        "shutdown" -> "URS_SHUTDOWN_ACTION-URSDevices"
                        "lock" -> "URS_URS_LOCK_ACTION-URSDevices"
                        "restart" -> "URS_RESTART_ACTION-URSDevices"
                        else -> "URS_SYSTEM_ACTION-URSDevices"
                    }
                    // The success event carries only the device id as a property.
                    val properties = Collections.singletonMap("deviceId", device.id)
                    if (analytics != null) {
                        (analytics as AnalyticsTracker).trackEvent(event, properties)
                    }
                    val sent = SystemActionSent(deviceName, action)
                    // The success event is emitted from a separate launch in the view model's
                    // scope, so this step does not wait for it.
                    ViewModelScopes.scopeOf(viewModel).launch(block = EmitEventTask(viewModel, sent, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                // The failure path tracks the action, error text and device id, logs the failure,
                // and builds the user text from code and message.
                if (apiResult is ApiFailure) {
                    val code = apiResult.code
                    val message = apiResult.message
                    val actionPair = KeyValue("action", action)
                    val error = if (message != null) message else empty
                    val deviceId = device.id
                    val properties = MapBuilder.fromPairs(
                        arrayOf(actionPair, KeyValue("error", error), KeyValue("deviceId", deviceId)),
                    )
                    if (analytics != null) {
                        (analytics as AnalyticsTracker).trackEvent("URS_SYSTEM_ACTION_FAILED-URSDevices", properties)
                    }
                    if (analytics != null) {
                        AnalyticsLogger.log(analytics, "DeviceDetailVM", StringJoins.concat("sendSystemAction '", action, "' failed: ", message))
                    }
                    val context = viewModel.context
                    val fallback = context.getString(R.string.device_detail_error_system_action, deviceName)
                    // A localized fallback naming the device is passed to systemActionError along
                    // with code and message.
                    val text = ErrorMessages.systemActionError(context, code, message, fallback)
                    val failure = DeviceDetailError(text)
                    ViewModelScopes.scopeOf(viewModel).launch(block = EmitEventTask(viewModel, failure, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                return outcome
            }
            // Kind 7 collects the unattended view model's events with collectLatest, so a new
            // event cancels the BackgroundTask still handling the previous one.
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val events = (receiver as UnattendedViewModel).events
                    val type = first as Class<*>
                    val host = second as SnackbarController
                    val context = third as Context
                    val task = BackgroundTask(type, host, context, null, 0)
                    this.started = true
                    if (callSuspending { events.collectLatest(task as suspend (Any?) -> Unit) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 8 keeps the event being handled in ref.element and replaces it with the next
            // one received from the source's channel on each round.
            8 -> {
                val ref = second as ValueRef
                val started = this.started
                val onEvent: Function1<Any?, Any?>
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val pending = first as ValueRef
                    onEvent = receiver as Function1<Any?, Any?>
                    CommonUtils.throwOnFailure(result)
                    // On resume the received event is stored in the saved ref, and the loop goes
                    // on with it.
                    pending.element = result as DragEvent?
                } else {
                    CommonUtils.throwOnFailure(result)
                    onEvent = receiver as Function1<Any?, Any?>
                }
                // Forward drag deltas until the drag stops or is cancelled.
                while (true) {
                    val current = ref.element
                    // A stop or cancel event ends the loop, and the branch returns Unit.
                    if (current is DragStopped || current is DragCancelled) {
                        break
                    }
                    // Events that are neither a delta nor an end are not forwarded to the
                    // callback.
                    val delta = if (current is DragDelta) current else null
                    if (delta != null) {
                        onEvent.invoke(delta)
                    }
                    val channel = (third as DragEventSource).channel
                    val next: DragEvent?
                    if (channel != null) {
                        // Before waiting, the callback and ref are saved in receiver and first,
                        // because the resumed call rebuilds its locals from those slots.
                        this.receiver = onEvent
                        this.first = ref
                        this.started = true
                        val received = callSuspending { channel.receive() }
                        // On suspension the loop exits with the marker, and the next event arrives
                        // through the resumed call.
                        if (received === suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    ref.element = next
                }
                return outcome
            }
            // Kind 9 runs the inner block stored in first with a DragBlock over the drag scope,
            // node and axis as its receiver, and returns any suspension that block reports.
            9 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val scope = receiver as DragScope
                    val block = first as CoroutineTask3
                    val node = second as DraggableNode
                    val axis = third as Axis
                    val delegate = DragBlock(scope, node, axis, 10)
                    this.started = true
                    if (block.invoke(delegate, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 10 hands the end-of-drag velocity to the node's onDragStopped. The velocity is
            // flipped when the node is reversed and reduced to the axis component.
            10 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope
                    val node = first as DraggableNode
                    val onStopped = node.onDragStopped
                    val velocity = (second as DragStopped).velocity
                    // For example, velocity (120, -40) on a reversed node becomes (-120, 40); on
                    // Vertical, 40 is passed, otherwise -120.
                    val adjusted = Velocities.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val axis = third as Axis
                    val defaults = DragDefaults.DEFAULT
                    val component = if (axis == Axis.Vertical) Velocities.yComponent(adjusted) else Velocities.xComponent(adjusted)
                    this.started = true
                    if (onStopped.invoke(scope, component, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 12 updates the UI state and fetches a document on the IO dispatcher. On success
            // it writes the converted document into the state. On failure it passes the error to
            // onError, updates the state again and sends a toast event.
            12 -> {
                val viewModel = receiver as KbBotViewModel
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    response = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    val state = viewModel.mutableState()
                    // Each state update is a compare-and-set loop that retries on the latest
                    // value, so a concurrent change is not lost.
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            KbBotUiState.copyWith(current as KbBotUiState, null, null, false, false, false, true, null, null, 1919),
                        ))
                    val documents = viewModel.dependencies.documentService
                    val botId = first as String?
                    val documentId = second as String?
                    val language = third as String?
                    this.started = true
                    // withContext moves the fetch onto the service's IO dispatcher and resumes
                    // this state machine with the KbResult.
                    response = callSuspending {
                        withContext(
                            (documents.dispatchers as DispatcherSet).io as CoroutineDispatcher,
                            FetchDocumentCall(documents, botId, documentId, language, null) as suspend CoroutineScope.() -> Any?,
                        )
                    }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val kbResult = response as KbResult
                if (kbResult is KbSuccess) {
                    val state = viewModel.mutableState()
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            KbBotUiState.copyWith(current as KbBotUiState, null, null, false, false, false, false,
                                KbBotViewModel.toDocumentUi(kbResult.value as KbDocument), null, 1663),
                        ))
                    return outcome
                }
                if (kbResult is KbFailure) {
                    val error: KbBotError = kbResult.error
                    viewModel.dependencies.onError.invoke(error)
                    val state = viewModel.mutableState()
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            KbBotUiState.copyWith(current as KbBotUiState, null, null, false, false, false, false, null, null, 1919),
                        ))
                    // trySend does not suspend; if the channel cannot accept the event, it is not
                    // delivered.
                    viewModel.events.trySend(ShowToast(R.string.assistlens_kbbot_document_failed))
                    return outcome
                }
                // A result that is neither success nor failure throws through noWhenBranchMatched.
                Errors.noWhenBranchMatched()
                return null
            }
            // Kind 13 collects the message source with a MessageCollector holding the callback,
            // the outer scope and the snackbar host. receiver is cleared before suspending because
            // the collector already holds the scope.
            13 -> {
                val scope = receiver as CoroutineScope?
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val messages = (first as MessageSource).messages
                    val onMessage = second as Function0<*>
                    val host = third as SnackbarController
                    val collector = MessageCollector(onMessage, scope, host, 6)
                    this.receiver = null
                    this.started = true
                    if (callSuspending { messages.collect(collector) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 14 collects notifications with collectLatest, handling each with a
            // NotificationTask holding the context, scope and screen host, so a newer notification
            // cancels the handling of an older one.
            14 -> {
                val scope = receiver as CoroutineScope?
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val notifications = (first as NotificationSource).notifications
                    val context = second as Context
                    val host = third as ScreenHost
                    val task = NotificationTask(context, scope, host, null, 1)
                    this.receiver = null
                    this.started = true
                    if (callSuspending { notifications.collectLatest(task as suspend (Any?) -> Unit) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 15 runs MainThreadTask on Dispatchers.Main.immediate, which does not
            // re-dispatch when already on the main thread, and resumes once the task completes.
            15 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val scope = receiver as CoroutineScope?
                    val immediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
                    val controller = first as ViewController
                    val event = second as ViewEvent
                    val handler = third as ActionHandler
                    val task = MainThreadTask(controller, event, scope, handler, null)
                    this.started = true
                    if (callSuspending { withContext(immediate, task as suspend CoroutineScope.() -> Any?) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 16 looks up the word range around the current range on the finder's dispatcher.
            // If the result differs, it writes it as the only subselection for that selectable and
            // notifies the selection callback.
            16 -> {
                val rangeRef = second as ValueRef
                val textRef = first as ValueRef
                val idRef = third as LongValueRef
                val manager = receiver as SelectionManager
                val registry = manager.registry
                val started = this.started
                val range: TextRangeValue?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    val found = result
                    range = found as TextRangeValue?
                } else {
                    CommonUtils.throwOnFailure(result)
                    val finder = manager.wordFinder
                    // Without a word finder the range is null, and the selection is left
                    // unchanged.
                    if (finder == null) {
                        range = null
                    } else {
                        val text = textRef.element as CharSequence
                        val packed = (rangeRef.element as TextRangeValue).packedValue
                        this.started = true
                        val impl = finder as WordFinderImpl
                        val found: Any?
                        if (text.length == 0 || TextRangeValue.isCollapsed(packed)) {
                            found = null
                        } else {
                            val task = FindWordTask(packed, impl, text, null)
                            found = callSuspending {
                                // BackgroundTask kind 8 wraps the FindWordTask and runs it on the
                                // finder's own dispatcher.
                                withContext(impl.dispatcher, BackgroundTask(impl, task, null, 8) as suspend CoroutineScope.() -> Any?)
                            }
                        }
                        if (found === suspended) {
                            return suspended
                        }
                        range = found as TextRangeValue?
                    }
                }
                if (range != null) {
                    val packed = range.packedValue
                    // A range equal to the current one skips the update.
                    if (!TextRangeValue.isEqual(packed, rangeRef.element)) {
                        val selectable = registry.selectables.lookup(idRef.element) as SelectableText?
                        if (selectable != null && selectable.text() === textRef.element) {
                            val layout = selectable.layoutProvider.invoke() as LayoutResult?
                            if (layout != null) {
                                // The packed range holds the start offset in the high 32 bits and the end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                val startDirection = CommonUtils.textDirectionAt(layout, start)
                                val startId = idRef.element
                                val startAnchor = SelectionAnchor(startDirection, start, startId)
                                // For example, packed 0x0000000500000009 gives start 5 and end 9.
                                val end = (packed and 0xffffffffL).toInt()
                                val endDirection = CommonUtils.textDirectionAt(layout, end)
                                val endId = idRef.element
                                val endAnchor = SelectionAnchor(endDirection, end, endId)
                                val selection = TextSelection(startAnchor, endAnchor, false)
                                val emptySelections = SelectionMaps.EMPTY
                                // A new map holding only this selection under the id replaces the
                                // registry's subselections, and pendingSelection is cleared after
                                // the callback runs.
                                val selections = LongKeyMap()
                                selections.put(endId, selection)
                                registry.subselections.setValue(selections)
                                manager.onSelectionChange.invoke(selection)
                                manager.pendingSelection = null
                            }
                        }
                    }
                }
                return outcome
            }
            // Kind 17 handles one screen event: a primary action runs the first callback, a
            // message is shown in a snackbar, and a secondary action runs the third callback. Only
            // the message path can suspend.
            17 -> {
                val event = receiver as ScreenEvent?
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                        return outcome
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    CommonUtils.throwOnFailure(result)
                    if (event is PrimaryAction) {
                        (first as Function0<*>).invoke()
                        return outcome
                    }
                    if (event is MessageEvent) {
                        val host = second as SnackbarController
                        val message = event.message
                        // receiver is cleared before the snackbar suspends; the resume path only
                        // rechecks the result.
                        this.receiver = null
                        this.started = true
                        if (UiHelpers.showSnackbar(host, message, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                    if (event is SecondaryAction) {
                        (third as Function0<*>).invoke()
                        return outcome
                    }
                    // Any other event type throws through noWhenBranchMatched.
                    Errors.noWhenBranchMatched()
                }
                return null
            }
            // Kind 18 collects the screen view model's events with collectLatest. Each event is
            // handled by a kind 17 task holding the two callbacks and the snackbar host, so a new
            // event cancels the handling of the previous one.
            18 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val events = (receiver as ScreenViewModel).events
                    val onPrimary = first as Function0<*>?
                    val host = second as SnackbarController?
                    val onSecondary = third as Function0<*>?
                    val task = CoroutineTask3(onPrimary, host, onSecondary, null, 17)
                    this.started = true
                    if (callSuspending { events.collectLatest(task as suspend (Any?) -> Unit) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 19 runs the block with this object as its continuation and then settles the
            // sheet to the target value in the given scope.
            19 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    val block = first as Function1<Any?, Any?>
                    this.started = true
                    // If the block suspends, the sheet is settled only when this branch is
                    // resumed.
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                // Settling runs after the block, whether the block completed at once or after
                // resuming.
                val sheet = receiver as SheetController?
                val scope = second as CoroutineScope?
                SheetAnimations.settle(sheet, third as SheetValue?, scope)
                return outcome
            }
            // Kind 20 collects alerts with collectLatest, handling each with an AlertTask holding
            // the context, scope and snackbar host.
            20 -> {
                val scope = receiver as CoroutineScope?
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val alerts = (first as AlertSource).alerts
                    val context = second as Context
                    val host = third as SnackbarController
                    val task = AlertTask(context, scope, host, null, 8)
                    this.receiver = null
                    this.started = true
                    if (callSuspending { alerts.collectLatest(task as suspend (Any?) -> Unit) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Kind 21 asks the API to power on a device by key. It then tracks the result and
            // emits a sent or failed event whose text names the device.
            21 -> {
                val deviceName = (third as DeviceSummary).displayName
                val viewModel = receiver as UnattendedViewModel
                val context = viewModel.context
                val analytics = viewModel.analytics
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(result)
                    response = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    val interactor = viewModel.powerOnInteractor
                    val deviceKey = first as String
                    this.started = true
                    val api = interactor.api
                    response = api.powerOn(deviceKey, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult
                // second holds the device id used for analytics, apart from first, the key sent to
                // the API.
                val deviceId = second as String?
                if (apiResult is ApiSuccess) {
                    val properties = Collections.singletonMap("deviceId", deviceId)
                    if (analytics != null) {
                        (analytics as AnalyticsTracker).trackEvent("URS_POWER_ON_ACTION-URSDevices", properties)
                    }
                    val string = context.getString(R.string.device_list_power_on_sent, deviceName)
                    val sent = PowerOnSent(string)
                    // Both result events are launched in the view model's scope rather than
                    // awaited.
                    ViewModelScopes.scopeOf(viewModel).launch(block = EmitEventTask(viewModel, sent, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                if (apiResult is ApiFailure) {
                    val code = apiResult.code
                    val message = apiResult.message
                    val properties = Collections.singletonMap("error", if (message != null) message else empty)
                    if (analytics != null) {
                        (analytics as AnalyticsTracker).trackEvent("URS_POWER_ON_FAILED-URSDevices", properties)
                    }
                    if (analytics != null) {
                        LogHelper.logFailure("powerOnDevice failed: ", message, analytics, "UnattendedViewModel")
                    }
                    // The failure text shown to the user is built from code, message and device
                    // name.
                    val text = ErrorMessages.powerOnError(context, code, message, deviceName)
                    val failure = PowerOnFailed(text)
                    ViewModelScopes.scopeOf(viewModel).launch(block = EmitEventTask(viewModel, failure, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                return outcome
            }
            // Kind 22 runs the render loop on the session's dispatcher and detaches the observer
            // from the owner's lifecycle when the loop ends or throws.
            22 -> {
                val observer = third as DisposeObserver?
                val owner = second as LifecycleHost
                val session = first as RenderSession
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resume still detaches the observer before rethrowing.
                    try {
                        CommonUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        owner.lifecycle.detach(observer)
                        throw e
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    // When a holder is present, it gets a new scope over the session's context
                    // before the loop starts.
                    val holder = (receiver as ValueRef).element as ScopeHolder?
                    if (holder != null) {
                        holder.scope = CoroutineScope(session.scopeContext)
                    }
                    try {
                        this.started = true
                        val loop = RenderLoop(session, null)
                        val clock = ContextUtils.frameClockOf(context)
                        var completed = callSuspending {
                            withContext(session.dispatcher, ScopeTask(session, loop, clock, null, 7) as suspend CoroutineScope.() -> Any?)
                        }
                        if (completed !== suspended) {
                            completed = outcome
                        }
                        if ((if (completed !== suspended) outcome else completed) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.lifecycle.detach(observer)
                        throw e
                    }
                }
                // Normal completion detaches the observer as well.
                owner.lifecycle.detach(observer)
                return outcome
            }
            else -> {
                // The last branch covers kind 23 and any kind without its own case, such as 11. It
                // sends target, key and payload through the bridge's delegate.
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val bridge = receiver as RemoteBridge
                    val target = first as String?
                    val key = second as String?
                    val payload = third as String?
                    this.started = true
                    // The send result is kept only when it is the suspension marker; otherwise
                    // outcome stays Unit.
                    val sent = bridge.delegate.send(target, key, payload, this)
                    if ((if (sent !== suspended) outcome else sent) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
