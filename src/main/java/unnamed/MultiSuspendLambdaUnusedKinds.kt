/*
 * Runs one of several unrelated coroutine bodies picked by a one-byte variant. invoke passes its
 * argument and continuation to create, which builds a fresh MultiSuspendLambda of the same variant
 * carrying the captured values, and then starts that copy through invokeSuspend. invokeSuspend
 * sets label to 1 and starts runVariant with this object as the continuation, so a later resume
 * returns the result instead of rerunning the body. Each body reads its inputs by casting the
 * captured fields, so whoever builds an instance must fill those slots with the types its variant
 * casts to, or the body fails with ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.paging.LoadType as LoadKind
import androidx.paging.LoadState.Error as ErrorLoadState
import android.content.Intent
import android.view.textclassifier.TextClassifier
import androidx.compose.material3.SnackbarDuration as SnackbarLength
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.assist.R
import com.zoho.pdfsdk.ZPDFDocument
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ResultChecks as ResultFailures

/**
 * Suspend lambda shared by several coroutines; [variant] selects the body that runs.
 */
/**
 * The variants of [MultiSuspendLambda] that nothing in the tree builds (all but 2; 8 is built
 * only by TextClassifierWrapper, Compose text-classification internals): kept here, out of the build.
 */
class MultiSuspendLambdaUnusedKinds : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Stays 0 until invokeSuspend first starts the body, then is 1 for every later resume.
     */
    var label: Byte = 0
    /**
     * Fixed at construction; create, invoke and runVariant all branch on it.
     */
    val variant: Byte

    /**
     * Set by every constructor; each variant either casts it to its main input or hands it on to a
     * helper lambda.
     */
    val captured1: Any?
    var captured2: Any? = null
    /**
     * create stores invoke's argument here for variants 0, 1, 3 to 7, 10 and 14, whose bodies cast
     * it to a scope, collector or action; the other variants ignore that argument.
     */
    var captured3: Any? = null
    /**
     * Set only by the variant-13 and four-argument constructors; variants 0, 5, 10, 11, 12, 13 and
     * 15 cast it to an activity class, controller, value factory, capabilities, resolution, last
     * status or document source.
     */
    var captured4: Any? = null

    /**
     * Builds variant 13 with typed parameters: snackbar host into captured2, context into
     * captured1, audio state into captured3 and last reported status into captured4, the slots
     * that body reads.
     */
    constructor(
        snackbarHost: ResultHolder,
        context: Context,
        audioState: MutableValueHolder,
        lastStatus: MutableValueHolder,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        this.variant = 13
        this.captured2 = snackbarHost
        this.captured1 = context
        this.captured3 = audioState
        this.captured4 = lastStatus
    }

    /**
     * Parameters arrive in the order captured4, captured2, captured1, unlike the field numbering,
     * so callers must pass them in that order; captured3 stays null until create sets it.
     */
    constructor(
        captured4: Any?,
        captured2: Any?,
        captured1: Any?,
        continuation: Continuation<*>?,
        variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.captured4 = captured4
        this.captured2 = captured2
        this.captured1 = captured1
    }

    /**
     * For variants that need one captured value; create later puts invoke's argument into
     * captured3.
     */
    constructor(variant: Byte, captured1: Any?, continuation: Continuation<*>?) : super(
        2,
        continuation
    ) {
        this.variant = variant
        this.captured1 = captured1
    }

    /**
     * Builds a new MultiSuspendLambda with the same variant and captures instead of reusing this
     * object; any variant number not listed below builds variant 15 from all four captures.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (variant.toInt()) {
            0 -> {
                val continuation = MultiSuspendLambda(captured4, captured2, captured1, completion, 0.toByte())
                continuation.captured3 = value
                continuation
            }

            1 -> {
                val continuation = MultiSuspendLambda(1.toByte(), captured1, completion)
                continuation.captured3 = value
                continuation
            }

            3 -> {
                val continuation = MultiSuspendLambda(captured2, captured1, completion, 3.toByte())
                continuation.captured3 = value
                continuation
            }

            4 -> {
                val continuation = MultiSuspendLambda(captured2, captured1, completion, 4.toByte())
                continuation.captured3 = value
                continuation
            }

            5 -> {
                val continuation = MultiSuspendLambda(captured4, captured2, captured1, completion, 5.toByte())
                continuation.captured3 = value
                continuation
            }

            6 -> {
                val continuation = MultiSuspendLambda(6.toByte(), captured1, completion)
                continuation.captured3 = value
                continuation
            }

            7 -> {
                val continuation = MultiSuspendLambda(7.toByte(), captured1, completion)
                continuation.captured3 = value
                continuation
            }

            // Variants 8 and 9 take only two captures and ignore the value.
            8 -> MultiSuspendLambda(captured2, captured1, completion, 8.toByte())

            9 -> MultiSuspendLambda(captured2, captured1, completion, 9.toByte())

            10 -> {
                val continuation = MultiSuspendLambda(captured4, captured2, captured1, completion, 10.toByte())
                continuation.captured3 = value
                continuation
            }

            11 -> MultiSuspendLambda(captured3, captured4, captured2, captured1, completion, 11.toByte())

            12 -> MultiSuspendLambda(captured3, captured4, captured2, captured1, completion, 12.toByte())

            // These casts throw ClassCastException when the fields hold other types, since the
            // typed constructor needs them.
            13 -> MultiSuspendLambda(
                captured2 as ResultHolder,
                captured1 as Context,
                captured3 as MutableValueHolder,
                captured4 as MutableValueHolder,
                completion
            )

            14 -> {
                val continuation = MultiSuspendLambda(14.toByte(), captured1, completion)
                continuation.captured3 = value
                continuation
            }

            else -> MultiSuspendLambda(captured3, captured4, captured2, captured1, completion, 15.toByte())
        }
    }

    /**
     * p2 must be a Continuation or null; the created copy is started at once with Unit, so the
     * result is the body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<*>?) as MultiSuspendLambda).invokeSuspend(Unit)
        // The body of variant 4 loops forever, so its callers always see a suspension.
        return if (variant.toInt() == 4) COROUTINE_SUSPENDED else result
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultFailures.throwIfFailure(result)
        if (label.toInt() != 0) {
            // Resumed once the variant body has finished after suspending.
            return result
        }
        // Setting label before starting means a resume after suspension takes the early return
        // above instead of starting the body again.
        label = 1
        val body: suspend () -> Any? = { runVariant() }
        // Runs the body on the current thread with this object as completion; the call returns
        // COROUTINE_SUSPENDED if the body suspends, otherwise the body's own result.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runVariant(): Any? {
        return when (variant.toInt()) {
            0 -> {
                val p1 = captured1 as Context
                val snackbarHost = captured2 as ResultHolder
                // captured3 holds the action: a CollectAction opens the streaming screen, the two
                // power-on messages show as info or failure snackbars, and any other value does
                // nothing.
                when (val car = captured3) {
                    is CollectAction -> {
                        // With no activity class, the error string is shown instead of starting an
                        // activity.
                        val streamingActivity = captured4 as Class<*>?
                        if (streamingActivity != null) {
                            val intent = Intent(p1, streamingActivity)
                            // The new screen receives the session key and a fixed connection mode
                            // of UA.
                            intent.putExtra("session_key", car.sessionKey)
                            intent.putExtra("connection_mode", "UA")
                            intent.addFlags(268435456)
                            p1.startActivity(intent)
                        } else {
                            val message =
                                p1.getString(R.string.device_list_error_streaming_unavailable)
                            AnswerBotController.showFailureSnackbar(
                                snackbarHost,
                                message,
                            )
                        }
                    }

                    is PowerOnSuccessMessage -> {
                        AnswerBotController.showInfoSnackbar(
                            snackbarHost,
                            car.message,
                        )
                    }

                    is PowerOnErrorMessage -> {
                        AnswerBotController.showFailureSnackbar(
                            snackbarHost,
                            car.message,
                        )
                    }

                    else -> Unit
                }
                Unit
            }

            1 -> {
                val qjVar = captured1 as BasePlaybackState
                val car2 = captured3 as CoroutineScope

                // The loop re-checks the scope between commands; receive suspends until a command
                // arrives, and cancellation of that wait ends the body.
                while (car2.isActive) {
                    val pending = ObjectHolder()
                    pending.value = qjVar.commandChannel?.receive()
                    val command = pending.value
                    // Only a StartCommand starts a step; any other value received here is dropped.
                    if (command is StartCommand) {
                        qjVar.handleStart(command)
                        try {
                            // The step lambda is given the same holder, and whatever it leaves in
                            // pending.value afterwards decides between reporting a result and
                            // stopping.
                            qjVar.runCommandStep(CommandStepLambda(pending, qjVar, null))
                            val outcome = pending.value
                            if (outcome is ResultCommand) {
                                qjVar.handleResult(outcome)
                            } else if (outcome is StopCommand) {
                                qjVar.stop()
                            }
                        } catch (e: CancellationException) {
                            qjVar.stop()
                        }
                    }
                }
                Unit
            }

            3 -> {
                val sharedFlow = captured2 as Flow<*>
                val bvk = captured3 as FlowCollector<Any?>
                val latest = ObjectHolder()
                latest.value = null
                // Emitting null first gives collectors a value before the upstream flow produces
                // anything; latest starts as null to match.
                bvk.emit(null)
                // Each upstream item goes to ForwardingCollector along with the latest holder,
                // captured1 and the downstream collector; this call suspends for as long as the
                // upstream flow keeps running.
                sharedFlow.collect(ForwardingCollector(latest, captured1, bvk, 4.toByte()))
                Unit
            }

            4 -> {
                val scope = captured3 as CoroutineScope
                val progress = FloatHolder()
                // Progress starts at 1.0 and is handed to the frame lambda on each frame, which
                // can change it.
                progress.value = 1.0f
                while (true) {
                    FrameScheduler.withFrame(
                        ProgressFrameLambda(captured2, captured1, progress, scope, 4.toByte())
                    )
                    // Exactly 0.0 pauses the loop until the producer yields a value the
                    // FirstMatchLambda accepts; any other value goes straight to the next frame.
                    if (progress.value == 0.0f) {
                        // Waits until the producer reports a matching value before running again.
                        FlowFactory.fromProducer(ScopeValueLambda(6.toByte(), scope))
                            .first(FirstMatchLambda(2, null) as suspend (Any?) -> Boolean)
                    }
                }
            }

            5 -> {
                val timeline = captured1 as TransitionTimeline
                val target = captured2 as TransitionTarget
                val controller = captured4 as TransitionController
                val scope = captured3 as CoroutineScope
                val progress = controller.progress
                // If the controller is heading for another target, the switch runs under the
                // controller's mutex and is skipped when no timeline is active; only when the
                // target already matches is the progress animated.
                if (controller.currentTarget.value != target) {
                    val activeTimeline = controller.timeline
                    if (activeTimeline != null) {
                        MutexRunner.runExclusive(
                            controller.mutex,
                            TransitionSwitchLambda(controller, target, activeTimeline, null, 0.toByte())
                        )
                    }
                } else {
                    // Example: a total of 500,000,000 ns gives 500 ms; with progress 0.4 and the
                    // timeline's target state equal to target, it animates 0.4 to 1.0 over about
                    // 300 ms, otherwise 0.4 to 0.0 over about 200 ms, so the time scales with the
                    // distance left.
                    val durationMillis = (timeline.totalDurationNanos.value as Number).toLong() / 1000000L
                    val (targetValue, remainingMillis) = if (timeline.targetState.value == target) {
                        Pair(1.0f, ((1.0f - progress.floatValue()) * durationMillis).toInt())
                    } else {
                        Pair(0.0f, (progress.floatValue() * durationMillis).toInt())
                    }
                    val start = progress.floatValue()
                    val spec = AnimationSpecs.tweenSpec(remainingMillis, 6, null)
                    Animations.animate(
                        start,
                        targetValue,
                        spec,
                        AnimationStepCallback(scope, targetValue, controller, target)
                    )
                }
                Unit
            }

            6 -> {
                val snapshot = captured1 as PagingSnapshot
                val scope = captured3 as EventProducerScope
                // compareAndSet flips collecting from false to true only once, so a second
                // collection of the same snapshot fails here with IllegalStateException.
                check(snapshot.collecting.compareAndSet(false, true)) {
                    "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
                }
                scope.launch(
                    block = ScopedLambda(snapshot, scope, null, 15.toByte()) as suspend CoroutineScope.() -> Unit
                )
                // Capacity 0 makes a rendezvous channel: the two coroutines given it hand each
                // element over directly, with no buffering.
                val hints = Channel<Any?>(0)
                scope.launch(
                    block = ScopedLambda(snapshot, hints, null, 16.toByte()) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = ChannelForwardLambda(hints, snapshot, null, 27.toByte()) as suspend CoroutineScope.() -> Unit
                )
                snapshot.doInitialLoad()
                val holder = snapshot.stateHolder
                // Refresh state is read under the holder's lock; hint collection starts only when
                // the initial refresh did not end in an error.
                val refreshState = holder.lock.withLock {
                    holder.state.loadStates.get(LoadKind.REFRESH)
                }
                if (refreshState !is ErrorLoadState) {
                    snapshot.startHintCollection(scope)
                }
                Unit
            }

            7 -> {
                val collector = captured3 as FlowCollector<Any?>
                val holder = (captured1 as PagingSnapshot).stateHolder
                // The load states are copied under the lock and emitted after it is released, so
                // the collector never runs while the lock is held.
                val loadStates = holder.lock.withLock {
                    holder.state.loadStates.snapshot()
                }
                collector.emit(LoadStateEvent(loadStates, null))
                Unit
            }

            8 -> {
                val holder = captured2 as TextClassifierHolder
                val mutex = holder.mutex
                // Under the holder's mutex, the stored classifier is reused unless it is null or
                // destroyed; otherwise a new one is sought within 300 ms, and a timeout leaves
                // null.
                val classifier = mutex.withLock {
                    var current: TextClassifier? = holder.classifier
                    if (current == null || current.isDestroyed) {
                        current = withTimeoutOrNull(
                            300L.toDuration(DurationUnit.MILLISECONDS),
                            BackgroundLambda(8.toByte(), holder, null) as suspend CoroutineScope.() -> TextClassifier?
                        )
                    }
                    current
                }
                // The mutex is released before this second step, which runs with the possibly null
                // classifier and captured1 and yields null if it takes longer than 200 ms.
                withTimeoutOrNull(
                    200L.toDuration(DurationUnit.MILLISECONDS),
                    ScopedLambda(classifier, captured1, null, 18.toByte()) as suspend CoroutineScope.() -> Any?
                )
            }

            9 -> {
                val mutex = captured2 as Mutex
                // coroutineScope returns only after every child started inside it finishes, so all
                // that work completes before the mutex is released.
                mutex.withLock {
                    coroutineScope(
                        SyncScopeLambda(captured1, null, 2.toByte()) as suspend CoroutineScope.() -> Any?
                    )
                }
                Unit
            }

            10 -> {
                val activeRequest = captured2 as AtomicReference<ActiveRequest?>
                val scope = captured3 as CoroutineScope
                // The request pairs this coroutine's job with the value captured4 makes from the
                // scope.
                val request = ActiveRequest(
                    scope.coroutineContext.job,
                    (captured4 as (CoroutineScope) -> Any?).invoke(scope)
                )
                val previous = activeRequest.getAndSet(request)
                // cancelAndJoin waits for the earlier request's coroutine to finish, its finally
                // block included, before this request's block starts; a null previous skips the
                // wait.
                previous?.job?.cancelAndJoin()
                try {
                    (captured1 as suspend (Any?) -> Any?).invoke(request.value)
                } finally {
                    // Clears the slot only while it still holds this request.
                    while (!activeRequest.compareAndSet(request, null) && activeRequest.get() === request) {
                    }
                }
            }

            11 -> {
                val controller = captured3 as SessionController
                val capabilities = captured4 as DeviceCapabilities
                // The stored quality is read on the IO dispatcher.
                var quality = withContext(
                    Dispatchers.IO,
                    BackgroundLambda(10.toByte(), captured1, null) as suspend CoroutineScope.() -> String
                )
                val platformName = controller.remotePlatform().name
                // Video counts as supported only when the policy is enabled, the device name
                // matches no blocked device and the remote platform matches no blocked platform; a
                // null device name never matches.
                val videoSupported = capabilities.configSource.current().videoPolicy.enabled &&
                    capabilities.configSource.current().videoPolicy.blockedDevices.none { blocked ->
                        val device = capabilities.deviceName()
                        device != null && StringSearch.containsMatch(device, blocked, true)
                    } &&
                    capabilities.configSource.current().videoPolicy.blockedPlatforms.none { blocked ->
                        StringComparison.matches(blocked, platformName, true)
                    }
                val isWindows = controller.remotePlatform() == RemotePlatform.WINDOWS
                // && binds tighter than ||, so this means automatic on a non-Windows remote, or
                // video when unsupported; both fall back to high. Example: automatic with a
                // Windows remote stays automatic.
                if (quality == "automatic" && !isWindows || quality == "video" && !videoSupported) {
                    quality = "high"
                }
                val viewMode = ViewMode.current()
                // A video view mode forces video, an image view mode turns video into high, and
                // any other combination keeps the quality. Example: supported video quality in
                // image mode gives high.
                val appliedQuality = if (viewMode.isVideo()) {
                    "video"
                } else if (viewMode != ViewMode.IMAGE || quality != "video") {
                    quality
                } else {
                    "high"
                }
                QualityUpdater.applyQuality(captured2 as QualityTarget, appliedQuality)
                Unit
            }

            12 -> {
                val resolution = captured4 as ScreenResolution
                val controller = captured3 as SessionController
                // Waits 12 seconds, then warns only if this resolution is still the pending one
                // and the selected display does not yet report it.
                delay(12000L)
                if (controller.pendingResolution != resolution ||
                    controller.resolutionsByDisplay.get(controller.selectedDisplay.intValue()) == resolution
                ) {
                    return Unit
                }
                // Clearing the pending resolution before the warning means a repeated run for the
                // same resolution returns early instead of warning twice.
                controller.pendingResolution = null
                val message = (captured1 as Context).getString(
                    R.string.screen_resolution_not_applied,
                    resolution.displayName()
                )
                SnackbarMessages.showWarning(captured2 as ResultHolder, message)
                Unit
            }

            13 -> {
                val snackbarHost = captured2 as ResultHolder
                val context = captured1 as Context
                val lastStatus = captured4 as MutableValueHolder
                val audioState = captured3 as MutableValueHolder
                val state = audioState.value
                // The status reduces the audio state to playing, failed plus the error's class
                // name, or null, so two errors of the same class count as one status.
                val status = if (state == RemoteAudioPlaying) {
                    "playing"
                } else if (state is RemoteAudioFailed) {
                    "failed:" + state.error::class.simpleName
                } else {
                    null
                }
                // An unchanged status returns without a message, so each distinct state is
                // announced once; a change to null is stored but shows nothing.
                if (status == lastStatus.value) {
                    return Unit
                }
                lastStatus.value = status
                val current = audioState.value
                if (current == RemoteAudioPlaying) {
                    val message = context.getString(R.string.remote_audio_enabled_toast)
                    SnackbarMessages.showConfirmation(snackbarHost, message)
                } else if (current is RemoteAudioFailed) {
                    // Each error kind picks its own string, with playback, capture and transport
                    // errors sharing the generic one; an unlisted error type throws
                    // NoWhenBranchMatchedException.
                    val messageRes = when (current.error) {
                        is OutputUnavailableError -> R.string.remote_audio_error_output_unavailable
                        is CustomerNotSupportedError -> R.string.remote_audio_error_customer_not_supported
                        is CodecError -> R.string.remote_audio_error_codec
                        is PlaybackError, is CaptureError, is TransportError -> R.string.remote_audio_error_generic
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val message = context.getString(messageRes)
                    snackbarHost.show("\u2717\u200b" + message, duration = SnackbarLength.Long)
                }
                Unit
            }

            14 -> {
                val pump = captured1 as EventPump
                val scope = captured3 as CoroutineScope
                try {
                    // The loop ends only through cancellation or a failure in receive or deliver;
                    // the target is read before waiting for each event.
                    while (scope.coroutineContext.isActive) {
                        val target = pump.target
                        val event = pump.queue.receive()
                        pump.deliver(target, event)
                    }
                } finally {
                    // Being in finally, this also runs on cancellation and errors, so the pump
                    // does not keep a reference to a finished loop.
                    pump.worker = null
                }
                Unit
            }

            else -> {
                // Variant 15, and any variant number not listed above, lands here: the request's
                // page index selects the page from the source, and the page, target, request and
                // listener go to the document's c.
                val request = captured3 as PageRenderRequest
                val source = captured4 as PdfDocumentHolder
                val index = request.pageIndex
                val document: ZPDFDocument = source.document
                val page = source.pages.get(index)
                document.c(page, captured2 as RenderTarget, request, captured1 as RenderListener)
                Unit
            }
        }
    }
}
