/*
 * Suspend bodies for many coroutine kinds behind one class, chosen by dispatchId, with the
 * captured values held in firstArg, secondArg and thirdArg. invoke casts the receiver and calls
 * create, which builds a DispatchingSuspendLambda with the same id and arguments and runs its
 * invokeSuspend with Unit. The invokeSuspend here holds one body per id, and each body is a
 * two-state machine on started. The first run sets up, sets started just before suspending, and
 * returns COROUTINE_SUSPENDED if the call suspends. The resumed run rethrows a failed result and
 * finishes. Some bodies rewrite or clear the argument fields before suspending.
 */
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
import unnamed.ScopeUtils as ViewModelScopes
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.animation.core.AnimationSpec as MotionSpec

/**
 * The bodies of DispatchingSuspendLambda that no caller on the app's start path builds (every kind
 * but 10 and 7; EventHandlerLambda builds 15); kept out of the build.
 */
class DispatchingSuspendLambdaUnusedKinds(
    @JvmField var firstArg: Any?, @JvmField var secondArg: Any?, @JvmField val thirdArg: Any?,
    completion: Continuation<*>?, @JvmField val dispatchId: Byte
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /** As in DispatchingSuspendLambda: false until the body has started its suspending call. */
    @JvmField
    var started = false

    /**
     * Builds the instance that invoke runs: a new DispatchingSuspendLambda of the same id,
     * carrying the captured arguments cast to the types that id expects. Some ids have a
     * constructor with no first argument; for those, value (the receiver given to invoke) becomes
     * firstArg. For ids 0, 1, 6, 8, 12, 14, 15, 19 and 21 to 26, value is dropped and the captured
     * firstArg is copied. Id 20 passes only thirdArg, the channel.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val id = dispatchId
        val third = thirdArg
        return when (id.toInt()) {
            0 -> DispatchingSuspendLambda(
                firstArg as EventBus?, secondArg as BusEvent?, third as DisposableHandle?, completion, 0
            )
            1 -> DispatchingSuspendLambda(
                firstArg as TwoArgFunction?, secondArg, third as CoroutineScope?, completion, 1
            )
            // For example, invoke(scope, completion) on id 2 yields a kind-2 lambda with scope as
            // firstArg, the producer as secondArg and the action as thirdArg. This is the layout
            // the kind-2 body below reads.
            2 -> DispatchingSuspendLambda(secondArg as NoArgFunction?, third as TwoArgFunction?, completion, 2)
                .also { it.firstArg = value }
            3 -> DispatchingSuspendLambda(secondArg as ThreeArgFunction?, third as ViewStateHolder?, completion, 3)
                .also { it.firstArg = value }
            4 -> DispatchingSuspendLambda(secondArg as FourArgFunction?, third as ViewStateHolder?, completion, 4)
                .also { it.firstArg = value }
            5 -> DispatchingSuspendLambda(secondArg as FlowSource?, third as StateCell?, completion, 5)
                .also { it.firstArg = value }
            6 -> DispatchingSuspendLambda(
                firstArg as ViewRequestNode?, secondArg as LayoutTarget?, third as BoundsProvider?, completion, 6
            )
            8 -> DispatchingSuspendLambda(
                firstArg as String?, secondArg as MessageHost?, third as NoArgFunction?, completion, 8
            )
            9 -> DispatchingSuspendLambda(secondArg as TaskRunner?, third as TwoArgFunction?, completion, 9)
                .also { it.firstArg = value }
            11 -> DispatchingSuspendLambda(secondArg as MutationController?, third as TwoArgFunction?, completion, 11)
                .also { it.firstArg = value }
            12 -> DispatchingSuspendLambda(
                firstArg as MutationController?, secondArg as MutationPriority?, third as TwoArgFunction?,
                completion, 12
            )
            13 -> DispatchingSuspendLambda(secondArg as NoArgFunction?, third as MessageHost?, completion, 13)
                .also { it.firstArg = value }
            14 -> DispatchingSuspendLambda(
                firstArg as ActionEventsViewModel?, secondArg as NoArgFunction?, third as MessageHost?, completion, 14
            )
            15 -> DispatchingSuspendLambda(
                firstArg as DeviceActionEvent?, secondArg as Context?, third as MessageHost?, completion, 15
            )
            16 -> DispatchingSuspendLambda(secondArg as DeviceListViewModel?, third as Context?, completion, 16)
                .also { it.firstArg = value }
            17 -> DispatchingSuspendLambda(secondArg as EventSource?, third as EventHandlerState?, completion, 17)
                .also { it.firstArg = value }
            18 -> DispatchingSuspendLambda(secondArg as ThreeArgFunction?, third as HandlerTarget?, completion, 18)
                .also { it.firstArg = value }
            19 -> DispatchingSuspendLambda(
                firstArg as EventBus?, secondArg as BusSignal?, third as DisposableHandle?, completion, 19
            )
            // Kind 20 is built from the channel alone. The kind-20 body below later stores the
            // channel and its iterator in firstArg and secondArg.
            20 -> DispatchingSuspendLambda(third as Channel<*>?, completion)
            21 -> DispatchingSuspendLambda(
                firstArg as KbBotViewModel?, secondArg as Context?, third as NoArgFunction?, completion, 21
            )
            22 -> DispatchingSuspendLambda(
                firstArg as KbBotViewModel?, secondArg as String?, third as String?, completion, 22
            )
            23 -> DispatchingSuspendLambda(
                firstArg as KbBotViewModel?, secondArg as String?, third as ScreenshotRequest?, completion, 23
            )
            24 -> DispatchingSuspendLambda(
                firstArg as AnimatedPanelState?, secondArg as MotionSpec?, third as FrameListener?, completion, 24
            )
            25 -> DispatchingSuspendLambda(
                firstArg as MultiOrgViewModel?, secondArg as String?, third as String?, completion, 25
            )
            26 -> DispatchingSuspendLambda(
                firstArg as FlowSource?, secondArg as ScrollPosition?, third as LoadTrigger?, completion, 26
            )
            27 -> DispatchingSuspendLambda(secondArg as Channel<*>?, third as Navigator?, completion, 27)
                .also { it.firstArg = value }
            // Any id without its own branch falls to else and builds kind 29 with value as
            // firstArg. This includes 7, 10, and any id of 29 or above.
            28 -> DispatchingSuspendLambda(secondArg as RequestRunner?, third as RequestSpec?, completion, 28)
                .also { it.firstArg = value }
            else -> DispatchingSuspendLambda(secondArg as ScopedBlock?, third as BlockArgument?, completion, 29)
                .also { it.firstArg = value }
        }
    }

    /**
     * Each call builds a fresh lambda through create and starts it at once with Unit as the
     * result. Repeated invokes therefore never share started or argument state with each other or
     * with this instance. p1 is cast to the nullable type its id expects, so null passes, but an
     * object of another type throws ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = dispatchId
        val unit = Unit
        return when (id.toInt()) {
            0 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            2 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            // Ids 3, 4, 5, 11 and 13 take a receiver that is not a scope: HolderInput, StringPair,
            // FlowOwner, ActionScope and ActionOutcome respectively. Through create, that receiver
            // becomes firstArg.
            3 -> (create(p1 as HolderInput?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            4 -> (create(p1 as StringPair<*, *>?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            5 -> (create(p1 as FlowOwner?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            6 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            8 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            9 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            11 -> (create(p1 as ActionScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            12 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            13 -> (create(p1 as ActionOutcome?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            14 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            15 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            16 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            17 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            // Id 18 accepts a receiver of any type, passed on uncast.
            18 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            19 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            20 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            21 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            22 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            23 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            24 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            25 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            26 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            27 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            28 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Runs the body for dispatchId. A return of COROUTINE_SUSPENDED means the body is waiting for
     * a later call carrying the suspended operation's result. Any other return is the body's final
     * value: Unit for most ids, the awaited value for 9 and 28, or null after noBranchMatched or
     * illegalState. On that later call, ResultUtils.throwIfFailure turns a failed result into a
     * thrown exception, so the steps after the suspension point run only on success.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (dispatchId.toInt()) {
            // Kind 0 emits secondArg on the EventBus. Once emitEvent completes, either at once or
            // on resumption, it disposes the optional DisposableHandle in thirdArg. A thrown or
            // failed emit exits first, so the handle is not disposed on that path.
            0 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val bus = firstArg as EventBus
                    val event = secondArg as BusEvent
                    started = true
                    if (bus.emitEvent(event, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }

            // Kind 1 runs the block with secondArg and this continuation, then cancels the scope
            // in thirdArg with ScopeFinishedCancellation. The cancel follows only a successful
            // finish; a thrown or failed block leaves the scope uncancelled here.
            1 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val block = firstArg as TwoArgFunction
                    val argument = secondArg
                    started = true
                    if (block.invoke(argument, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (thirdArg as CoroutineScope).cancel(ScopeFinishedCancellation())
                Unit
            }

            // Kind 2 turns the producer in secondArg into a flow. It collects that flow with a
            // kind-0 DispatchingCollector holding a fresh ValueHolder, the scope and the action,
            // and the body ends when collection ends.
            2 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val scope = firstArg as CoroutineScope
                    val holder = ValueHolder()
                    val flow = FlowFactory.fromProducer(secondArg as NoArgFunction)
                    val action = thirdArg as TwoArgFunction
                    val collector = DispatchingCollector(holder, scope, action, 0)
                    started = true
                    if (callSuspending { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            3 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val input = firstArg as HolderInput
                    val block = secondArg as ThreeArgFunction
                    // The tag is read from the ViewStateHolder when the body runs, not when the
                    // lambda was built. The block gets the tag first and the received HolderInput
                    // second.
                    val tag = (thirdArg as ViewStateHolder).tag
                    started = true
                    if (block.invoke(tag, input, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            4 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    // Kind 4 splits a StringPair receiver: first must be a HolderInput, second
                    // passes through uncast. The block gets tag, first and second in that order.
                    val pair = firstArg as StringPair<*, *>
                    val first = pair.first as HolderInput
                    val second = pair.second
                    val block = secondArg as FourArgFunction
                    val tag = (thirdArg as ViewStateHolder).tag
                    started = true
                    if (block.invoke(tag, first, second, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 5 wraps the FlowSource in a kind-0 FlowSourceWrapper and makes a flow of it. It
            // collects the flow with a kind-1 DispatchingCollector holding the owner, the source
            // and the StateCell.
            5 -> {
                val source = secondArg as FlowSource
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val owner = firstArg as FlowOwner
                    val flow = FlowFactory.fromProducer(FlowSourceWrapper(0, source))
                    val state = thirdArg as StateCell
                    val collector = DispatchingCollector(owner, source, state, 1)
                    started = true
                    if (callSuspending { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 6 brings target bounds into view inside a scroll node. If the bounds are null
            // or the check reports them fully visible, it finishes with Unit without suspending.
            // Otherwise it suspends on a BringRequest queued on the node until that request's
            // continuation is resumed or cancelled.
            6 -> {
                val node = firstArg as ViewRequestNode
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val scrollNode = node.scrollNode
                    val target = secondArg as LayoutTarget
                    val provider = thirdArg as BoundsProvider
                    val boundsLambda = TargetBounds(node, target, provider)
                    started = true
                    val bounds = boundsLambda.invoke() as Bounds?
                    val outcome: Any?
                    if (bounds != null && !ScrollContainerNode.isFullyVisible(scrollNode, bounds, 0L, 0L, 3)) {
                        outcome = callSuspending {
                            suspendCancellableCoroutine<Any?> { continuation ->
                                val request = BringRequest(boundsLambda, continuation)
                                val queue = scrollNode.requestQueue
                                val requests = queue.requests as RequestList
                                // Bounds are computed again inside the suspension. If they are
                                // null by now, the request resumes at once with Unit and is never
                                // inserted into the list.
                                val requested = boundsLambda.invoke() as Bounds?
                                if (requested == null) {
                                    continuation.resumeWith(Result.success(Unit))
                                } else {
                                    // The cancellation handler is registered before insertion. A
                                    // request cancelled later, including one cancelled by a newer
                                    // request in the scan below, still runs it.
                                    continuation.invokeOnCancellation(
                                        TaggedCallback(queue, request, 12) as (Throwable?) -> Unit
                                    )
                                    // Insert after the newest request containing these bounds, else at the front.
                                    run insertion@{
                                        // The scan runs from the newest request (last index) to
                                        // the oldest. For example, take requests [A =
                                        // (0,0,100,100), B = (0,0,50,50)] and a new R =
                                        // (10,10,20,20). R meets B first, R ∩ B equals R, so R is
                                        // inserted at index 2 and the scan stops.
                                        val indices = RangeUtils.untilRange(0, requests.size)
                                        val first = indices.first
                                        var index = indices.last
                                        if (first <= index) {
                                            while (true) {
                                                val existing =
                                                    (requests.content[index] as BringRequest).boundsProvider.invoke() as Bounds?
                                                if (existing != null) {
                                                    val overlap = requested.intersect(existing)
                                                    // The overlap equals the requested bounds only when
                                                    // they lie wholly inside the existing ones. The new
                                                    // request then goes right after that existing one.
                                                    if (overlap == requested) {
                                                        requests.add(index + 1, request)
                                                        return@insertion
                                                    }
                                                    // When the existing bounds are not wholly inside the
                                                    // requested ones, every request from the end of the
                                                    // list down to this index is cancelled with the
                                                    // interruption cause. For example, with [A, B] and R
                                                    // = (200,200,210,210): index 1 cancels B, index 0
                                                    // cancels B and A, and R is then added at index 0.
                                                    if (overlap != existing) {
                                                        val cause = CancellationException(
                                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                                        )
                                                        var position = requests.size - 1
                                                        if (index <= position) {
                                                            while (true) {
                                                                (requests.content[position] as BringRequest)
                                                                    .continuation.cancel(cause)
                                                                if (position == index) break
                                                                position--
                                                            }
                                                        }
                                                    }
                                                }
                                                if (index == first) break
                                                index--
                                            }
                                        }
                                        // Reached when no existing request contains the new
                                        // bounds, so the new request takes the first position in
                                        // the list.
                                        requests.add(0, request)
                                    }
                                    // An animation is launched only when the node is not already
                                    // animating, so a request queued during a running animation
                                    // does not launch a second one.
                                    if (!scrollNode.isAnimating) {
                                        scrollNode.launchAnimation(0L)
                                    }
                                }
                            }
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }


            // Kind 8 shows non-blank text on the MessageHost and then calls the function in
            // thirdArg. Null or blank text finishes at once: nothing is shown, the function is not
            // called, and started stays false.
            8 -> {
                val text = firstArg as String?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On the resumed path the function in thirdArg runs only after showMessage
                    // completed without failure.
                    ResultUtils.throwIfFailure(result)
                    (thirdArg as NoArgFunction).invoke()
                } else {
                    ResultUtils.throwIfFailure(result)
                    if (text != null && !TextChecks.isBlank(text)) {
                        val host = secondArg as MessageHost
                        started = true
                        if (MessageHostActions.showMessage(host, text, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        (thirdArg as NoArgFunction).invoke()
                    }
                }
                Unit
            }

            // Kind 9 puts the action on the runner's queue as a QueuedTask. It returns whatever
            // the task's CompletableDeferred is completed with, not Unit.
            9 -> {
                val runner = secondArg as TaskRunner
                var value: Any? = null
                if (started) {
                    if (started) {
                        ResultUtils.throwIfFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwIfFailure(result)
                    val scope = firstArg as CoroutineScope
                    val deferred = CompletableDeferred<Any?>()
                    // An ExplicitPriority is replaced by a QueuedPriority of the same level; any
                    // other priority is queued unchanged.
                    var priority: Priority = runner.prioritySource.current()
                    if (priority is ExplicitPriority) {
                        val level = priority.level
                        priority = QueuedPriority(level)
                    }
                    val action = thirdArg as TwoArgFunction
                    val coroutineContext: CoroutineContext = scope.coroutineContext
                    val task = QueuedTask(action, deferred, priority, coroutineContext)
                    val queue = runner.queue
                    // trySend never suspends. A closed channel rethrows its close cause, or
                    // ClosedSendChannelException when it closed without one. A send that fails on
                    // an open channel reaches the illegalState branch below.
                    val sendResult = queue.channel.trySend(task)
                    if (sendResult.isClosed) {
                        val cause = sendResult.exceptionOrNull()
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (sendResult.isSuccess) {
                        // Only the sender that moves activeCount from 0 to 1 launches
                        // QueueDrainLambda in the queue's scope. With the count at 0, the first
                        // task launches it; a second task that sees 1 only queues its task.
                        if ((queue.activeCount.counter as AtomicInteger).getAndIncrement() == 0) {
                            queue.scope.launch(
                                block = QueueDrainLambda(8, queue, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        started = true
                        // The task carries the coroutine context of scope, and its deferred is
                        // awaited here. On resumption the awaited value arrives as result and
                        // becomes the body's return value.
                        value = callSuspending { deferred.await() }
                        if (value == COROUTINE_SUSPENDED) {
                            value = COROUTINE_SUSPENDED
                        }
                    } else {
                        Failures.illegalState("Check failed.")
                    }
                }
                value
            }

            11 -> {
                // inProgress is read before the branch because both the first run and the resumed
                // run must reset it. It is true while the block runs and false after normal
                // completion, after an exception from the block, and after a failed result on
                // resumption.
                val inProgress = (secondArg as MutationController).inProgress
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwIfFailure(result)
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    ResultUtils.throwIfFailure(result)
                    val scope = firstArg as ActionScope
                    inProgress.setValue(true)
                    try {
                        val block = thirdArg as TwoArgFunction
                        started = true
                        if (block.invoke(scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                inProgress.setValue(false)
                Unit
            }

            // Kind 12 wraps controller and block in a kind-11 DispatchingSuspendLambda, using the
            // same argument layout create gives kind 11. It passes that lambda, with the priority,
            // the controller's mutex and its mutationScope, to a MutateLambda run through
            // coroutineScope. coroutineScope returns only after the coroutines it starts have
            // finished.
            12 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val controller = firstArg as MutationController
                    val mutex = controller.mutex
                    val mutationScope = controller.mutationScope
                    val priority = secondArg as MutationPriority
                    val block = thirdArg as TwoArgFunction
                    val mutation = DispatchingSuspendLambda(controller, block, null, 11)
                    started = true
                    if (callSuspending {
                            coroutineScope(
                                MutateLambda(priority, mutex, mutation, mutationScope, null)
                                    as suspend CoroutineScope.() -> Any?
                            )
                        } == COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 13 handles one ActionOutcome. ActionDismissed calls the function in secondArg
            // without suspending. ActionMessage shows its message as an alert on the MessageHost.
            // Any other value, including null, reports noBranchMatched and returns null.
            13 -> {
                val outcome = firstArg as ActionOutcome?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    if (outcome is ActionDismissed) {
                        (secondArg as NoArgFunction).invoke()
                    } else {
                        if (outcome !is ActionMessage) {
                            Failures.noBranchMatched()
                            return null
                        }
                        val host = thirdArg as MessageHost
                        val message = outcome.message
                        // firstArg is cleared before suspending because the message has already
                        // been read and the resumed run does not need the outcome.
                        firstArg = null
                        started = true
                        if (MessageHostActions.showAlert(host, message, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }

            // Kind 14 collects the view model's outcomes with collectLatest, handing each value to
            // a kind-13 lambda built from the dismiss function and the host. collectLatest cancels
            // the handling of an older value when a newer one arrives, so an alert still showing
            // for an older outcome is cancelled.
            14 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val outcomes = (firstArg as ActionEventsViewModel).outcomes as Flow<Any?>
                    val onDismiss = secondArg as NoArgFunction
                    val host = thirdArg as MessageHost
                    val handler = DispatchingSuspendLambda(onDismiss, host, null, 13)
                    started = true
                    if (callSuspending { outcomes.collectLatest(handler as suspend (Any?) -> Unit) } ==
                        COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 15 shows a success message for a device action, and the event must be a
            // DeviceActionSucceeded or the cast throws. The actions "restart", "shutdown" and
            // "hibernate" use the reboot-action string; any other action uses the system-action
            // string. Both strings are formatted with the device name. The match is
            // case-sensitive, so "Restart" gets the system-action string.
            15 -> {
                val context = secondArg as Context
                val event = firstArg as DeviceActionEvent
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val succeeded = event as DeviceActionSucceeded
                    val text: String
                    if (!succeeded.action.equals("restart") && !succeeded.action.equals("shutdown") &&
                        !succeeded.action.equals("hibernate")
                    ) {
                        text = context.getString(R.string.device_detail_success_system_action, succeeded.deviceName)
                    } else {
                        text = context.getString(R.string.device_detail_success_reboot_action, succeeded.deviceName)
                    }
                    val host = thirdArg as MessageHost
                    started = true
                    if (MessageHostActions.showMessage(host, text, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Kind 16 collects the device list view model's events with a kind-1 EventCollector
            // holding the scope and the context.
            16 -> {
                val scope = firstArg as CoroutineScope?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val events = (secondArg as DeviceListViewModel).events
                    val context = thirdArg as Context
                    val collector = EventCollector(scope, context, 1)
                    // The scope is already held by the collector, so firstArg is cleared before
                    // collection suspends.
                    firstArg = null
                    started = true
                    if (callSuspending { events.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 17 collects the bus's events through a kind-2 DispatchingCollector given a
            // fresh ArrayList, the scope and the EventHandlerState. The list is new on each run,
            // so nothing gathered by an earlier run carries over.
            17 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val scope = firstArg as CoroutineScope
                    val list = ArrayList<Any?>()
                    val events = (secondArg as EventBus).events
                    val handlerState = thirdArg as EventHandlerState
                    val collector = DispatchingCollector(list, scope, handlerState, 2)
                    started = true
                    if (callSuspending { events.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 18 calls the block with the HandlerTarget first and the received value second.
            18 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val value = firstArg
                    val block = secondArg as ThreeArgFunction
                    val target = thirdArg as HandlerTarget
                    started = true
                    if (block.invoke(target, value, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 19 follows kind 0 with a BusSignal: it emits, then disposes the optional handle
            // only after a successful emit.
            19 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val bus = firstArg as EventBus
                    val signal = secondArg as BusSignal
                    started = true
                    if (bus.emitEvent(signal, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }

            // Kind 20 drains a channel of Unit items. After each item it clears
            // ApplyScheduler.pending and calls SnapshotState.notifyApplied when the current
            // snapshot has changes. It may suspend at every hasNext, so the channel and iterator
            // are stored in firstArg and secondArg before each wait and read back on resumption.
            // The channel is cancelled when the loop ends, whether normally or by any exception.
            20 -> {
                val channel: ReceiveChannel<*>
                val iterator: ChannelIterator<*>
                val firstHasNext: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On the resumed path, result is the Boolean answer of the hasNext call that
                    // suspended. A failed result cancels the channel with that cause before
                    // rethrowing.
                    iterator = secondArg as ChannelIterator<*>
                    channel = firstArg as ReceiveChannel<*>
                    firstHasNext = try {
                        ResultUtils.throwIfFailure(result)
                        result
                    } catch (e: Throwable) {
                        cancelConsumed(channel, e)
                        throw e
                    }
                } else {
                    ResultUtils.throwIfFailure(result)
                    channel = thirdArg as Channel<*>
                    // Getting the iterator is guarded too, so a failure there still cancels the
                    // channel.
                    iterator = try {
                        channel.iterator()
                    } catch (e: Throwable) {
                        cancelConsumed(channel, e)
                        throw e
                    }
                    firstHasNext = try {
                        firstArg = channel
                        secondArg = iterator
                        started = true
                        callSuspending { iterator.hasNext() }
                    } catch (e: Throwable) {
                        cancelConsumed(channel, e)
                        throw e
                    }
                    if (firstHasNext == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                var hasNext: Any? = firstHasNext
                try {
                    // Each element is cast to Unit. Any other element throws ClassCastException,
                    // which the catch below turns into channel cancellation.
                    while (hasNext as Boolean) {
                        iterator.next() as Unit
                        // The pending flag is cleared for every element, whether or not the
                        // snapshot turns out to have changes.
                        ApplyScheduler.pending.set(false)
                        val lock = SnapshotState.lock
                        // Only notify when the current snapshot holds pending changes.
                        val notify = synchronized(lock) {
                            val changes = SnapshotState.current.changes
                            if (changes != null && changes.hasChanges()) 1 else 0
                        }
                        if (notify != 0) {
                            SnapshotState.notifyApplied()
                        }
                        // The fields are stored again before each hasNext, so a suspension at any
                        // iteration resumes with the same channel and iterator.
                        firstArg = channel
                        secondArg = iterator
                        started = true
                        hasNext = callSuspending { iterator.hasNext() }
                        if (hasNext == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    cancelConsumed(channel, e)
                    throw e
                }
                // The loop ended with hasNext false, meaning the channel is closed and empty. A
                // null cause gives a cancellation with no cause.
                cancelConsumed(channel, null)
                Unit
            }

            // Kind 21 collects the KbBot view model's events with a kind-3 EventCollector holding
            // the context and the function in thirdArg.
            21 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val events = (firstArg as KbBotViewModel).events
                    val context = secondArg as Context
                    val onDone = thirdArg as NoArgFunction
                    val collector = EventCollector(context, onDone, 3)
                    started = true
                    if (callSuspending { events.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 22 loads articles for a query and applies the result. BotSuccess writes the
            // converted items into the UI state. BotFailure passes its KbBotError to bot.onError.
            // Any other result reports noBranchMatched and returns null.
            22 -> {
                val viewModel = firstArg as KbBotViewModel
                val response: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                    response = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    val articles = viewModel.bot.articles
                    val query = secondArg as String
                    val extra = thirdArg as String
                    started = true
                    // withContext moves only the ArticleLoadLambda onto the io dispatcher. The
                    // state update below runs back in this coroutine's own context after that
                    // lambda returns.
                    response = callSuspending {
                        withContext(
                            (articles.dispatchers as DispatcherSet).io as CoroutineDispatcher,
                            ArticleLoadLambda(query, articles, extra, null) as suspend CoroutineScope.() -> Any?
                        )
                    }
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as BotResult
                if (outcome is BotSuccess) {
                    // The update is a read, copy and compareAndSet loop. If another writer changes
                    // the state between reading value and the swap, compareAndSet fails and the
                    // copy is rebuilt from the newer state, so that writer's change is kept.
                    val flow = viewModel.uiState() as MutableStateFlow<Any?>
                    var value: Any?
                    do {
                        value = flow.value
                    } while (!flow.compareAndSet(
                            value,
                            KbBotUiState.copyWith(
                                value as KbBotUiState, null, null, false, false, false, false,
                                KbBotViewModel.toUiItems(outcome.data as ArticleResponse), null, 1663
                            )
                        )
                    )
                } else {
                    if (outcome !is BotFailure) {
                        Failures.noBranchMatched()
                        return null
                    }
                    val error: KbBotError = outcome.error
                    viewModel.bot.onError.invoke(error)
                }
                Unit
            }

            // Kind 23 sends the query and the request's screenshot through the bot service. Only a
            // BotFailure result is acted on, by passing its error to bot.onError; any other result
            // ends the body with Unit.
            23 -> {
                val viewModel = firstArg as KbBotViewModel
                val response: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                    response = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    val service = viewModel.bot.service
                    val query = secondArg as String
                    val screenshot: Screenshot = (thirdArg as ScreenshotRequest).screenshot
                    started = true
                    response = ScreenshotSender.send(service, query, screenshot, 2)
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as BotResult
                if (outcome is BotFailure) {
                    viewModel.bot.onError.invoke(outcome.error)
                }
                Unit
            }

            // Kind 24 animates the panel offset to 0f with the given spec, passing a kind-1 frame
            // lambda built from the listener and the panel, then sets finished to true. The
            // animating state is read first and cleared at the end and on every failure: a thrown
            // or failed animation, or a failure while setting finished. This body only clears that
            // state and never sets it.
            24 -> {
                val panel = firstArg as AnimatedPanelState
                val animating = panel.animating
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwIfFailure(result)
                    } catch (e: Throwable) {
                        animating.setValue(false)
                        throw e
                    }
                } else {
                    ResultUtils.throwIfFailure(result)
                    try {
                        val animator = panel.offset
                        val target = 0.0f
                        val spec = secondArg as MotionSpec
                        val listener = thirdArg as FrameListener
                        val frameCallback = AnimationFrameLambda(listener, panel, 1)
                        started = true
                        if (Animator.animateTo(animator, target, spec, frameCallback, this, 4) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        animating.setValue(false)
                        throw e
                    }
                }
                // finished is set only after animateTo completed without failure, so a cancelled
                // or failed animation leaves it unchanged.
                try {
                    panel.finished.setValue(true)
                } catch (e: Throwable) {
                    animating.setValue(false)
                    throw e
                }
                animating.setValue(false)
                Unit
            }

            // Kind 25 switches the session to orgId with the name in thirdArg, refreshes the user
            // details, and reports the outcome through logs, analytics and view model events.
            // orgId, logger and analytics are read before the branch because the resumed run needs
            // them after the refresh. firstArg and secondArg are never cleared in this body.
            25 -> {
                val orgId = secondArg as String
                val viewModel = firstArg as MultiOrgViewModel
                val logger = viewModel.logger
                val analytics = viewModel.analytics
                val response: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                    response = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    // Before the refresh, the UI state is copied with its fourth argument true.
                    // After every outcome below it is copied with that argument false, so the flag
                    // is on only while the refresh runs. Both updates use the same compareAndSet
                    // retry loop as kind 22.
                    val flow = viewModel.uiState() as MutableStateFlow<Any?>
                    var value: Any?
                    do {
                        value = flow.value
                    } while (!flow.compareAndSet(
                            value, MultiOrgUiState.copyWith(value as MultiOrgUiState, null, null, false, true, false, 23)
                        )
                    )
                    val session = viewModel.session
                    val orgName = thirdArg as String
                    // The session fields are written before the refresh starts, so a failed
                    // refresh still leaves the session on the new organization.
                    session.orgId = orgId
                    session.orgName = orgName
                    session.currentOrgId.setValue(orgId)
                    val users = viewModel.userRepository
                    started = true
                    response = UserDetailsLoader.load(users.api, this)
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val outcome = response as ApiResult
                // On ApiSuccess the data must be UserDetails. A debug line is written when a
                // logger exists, and the details are applied to the view model.
                if (outcome is ApiSuccess) {
                    val details = outcome.data as UserDetails
                    if (logger != null) {
                        logger.debug("MultiOrgVM", "User details refreshed successfully after org switch")
                    }
                    viewModel.applyUserDetails(details)
                }
                // On ApiFailure, analytics receives the message as the error value, or an empty
                // string when the message is null. The user-facing event then falls back to the
                // org_error_switch_refresh string. Each logging or analytics step is skipped when
                // its logger or analytics object is null.
                if (outcome is ApiFailure) {
                    var message: String? = outcome.message
                    val map = Collections.singletonMap("error", message ?: "")
                    if (analytics != null) {
                        (analytics as AnalyticsClient).trackEvent("ORG_SWITCH_REFRESH_FAILED-Organization", map)
                    }
                    if (logger != null) {
                        logger.error("MultiOrgVM", "switchOrg user detail refresh failed: " + message, null)
                    }
                    if (analytics != null) {
                        AnalyticsLogs.logFailure("switchOrg user detail refresh failed: ", message, analytics, "MultiOrgVM")
                    }
                    if (message == null) {
                        message = viewModel.appContext.getString(R.string.org_error_switch_refresh)
                    }
                    val event = OrgSwitchFailedEvent(message)
                    // The failure event is launched in the view model's scope and not awaited, so
                    // this body carries on at once with the steps that follow.
                    ViewModelScopes.scopeOf(viewModel)
                        .launch(block = ViewModelLambda(viewModel, event, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                // The steps from here run for every outcome. After a failure, the state reset, the
                // switch analytics and OrgSwitchedEvent still follow the OrgSwitchFailedEvent.
                val flow = viewModel.uiState() as MutableStateFlow<Any?>
                var value: Any?
                do {
                    value = flow.value
                } while (!flow.compareAndSet(
                        value, MultiOrgUiState.copyWith(value as MultiOrgUiState, null, null, false, false, false, 23)
                    )
                )
                // Two analytics events carry single-entry maps of orgId, such as {orgId=42} for
                // orgId "42". An INFO log then reads "Org switched to 42".
                val map = Collections.singletonMap("orgId", orgId)
                if (analytics != null) {
                    (analytics as AnalyticsClient).trackEvent("Settings_Tapped_SwitchOrg-Organization", map)
                }
                val updateMap = Collections.singletonMap("orgId", orgId)
                if (analytics != null) {
                    (analytics as AnalyticsClient).trackEvent("Settings_Org_update-Organization", updateMap)
                }
                if (analytics != null) {
                    val text = "Org switched to " + orgId
                    (analytics as AnalyticsClient).log(LogLevel.INFO, "MultiOrgVM", text, null)
                }
                val switched = OrgSwitchedEvent.INSTANCE
                ViewModelScopes.scopeOf(viewModel)
                    .launch(block = ViewModelLambda(viewModel, switched, null, 4) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            // Kind 26 reads the FlowSource as a flow through a kind-0 SourceReader. It collects
            // that flow with a kind-7 DispatchingCollector holding the source, ScrollPosition and
            // LoadTrigger, wrapped in a kind-10 WrappingCollector.
            26 -> {
                val source = firstArg as FlowSource
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val flow = FlowFactory.fromProducer(SourceReader(source, 0))
                    val position = secondArg as ScrollPosition
                    val trigger = thirdArg as LoadTrigger
                    val collector = DispatchingCollector(source, position, trigger, 7)
                    started = true
                    val outcome = callSuspending { flow.collect(WrappingCollector(collector, 10)) }
                    if ((if (outcome != COROUTINE_SUSPENDED) Unit else outcome) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Kind 27 collects the channel in secondArg with a kind-6 EventCollector holding the
            // Navigator and the scope.
            27 -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val scope = firstArg as CoroutineScope
                    // consumeAsFlow lets the resulting flow be collected only once; a second
                    // collection throws IllegalStateException.
                    val flow = (secondArg as Channel<*>).consumeAsFlow()
                    val navigator = thirdArg as Navigator
                    val collector = EventCollector(navigator, scope, 6)
                    started = true
                    if (callSuspending { flow.collect(collector) } == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Kind 28 starts the request with async in scope, using the context in
            // runner.settings.contextLazy. It passes that Deferred with the RequestSpec to
            // JobLinks.link, awaits the job it returns, and returns the awaited value. scope must
            // be non-null, or the !! throws NullPointerException before anything starts.
            28 -> {
                val request = thirdArg as RequestSpec
                val runner = secondArg as RequestRunner
                val scope = firstArg as CoroutineScope?
                var value: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwIfFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwIfFailure(result)
                    val job: Deferred<*> = JobLinks.link(
                        request,
                        scope!!.async(
                            runner.settings.contextLazy.value as CoroutineContext,
                            block = RunRequestLambda(runner, request, null, 1) as suspend CoroutineScope.() -> Any?
                        )
                    ).job
                    // firstArg is cleared once the job exists, since the resumed run needs only
                    // the awaited value.
                    firstArg = null
                    started = true
                    value = callSuspending { job.await() }
                    if (value == COROUTINE_SUSPENDED) {
                        value = COROUTINE_SUSPENDED
                    }
                }
                value
            }

            else -> {
                // Kind 29 and every id not listed above. The block gets the scope, the argument
                // and this continuation. The body then reports COROUTINE_SUSPENDED whatever the
                // block returns, so it finishes only on a later call, returning Unit or rethrowing
                // a failed result.
                var value: Any? = null
                if (started) {
                    if (started) {
                        ResultUtils.throwIfFailure(result)
                        value = Unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwIfFailure(result)
                    val scope = firstArg as CoroutineScope
                    val block = secondArg as ScopedBlock
                    val argument = thirdArg as BlockArgument
                    started = true
                    block.invoke(scope, argument, this)
                    value = COROUTINE_SUSPENDED
                }
                value
            }
        }
    }

    // Starts a suspending call that resumes this lambda; returns its result or COROUTINE_SUSPENDED.
    private fun callSuspending(call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)

    // Cancels a consumed channel, wrapping a non-cancellation failure as the cause.
    private fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        // A CancellationException cause is passed on unchanged. Any other Throwable, such as an
        // IOException, becomes the cause of a new CancellationException with a null message. A
        // null cause cancels with no cause, as happens after the kind-20 loop ends normally.
        channel.cancel(cause?.let { it as? CancellationException ?: CancellationException(null, it) })
    }
}
