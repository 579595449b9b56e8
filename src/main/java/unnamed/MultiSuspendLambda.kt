/*
 * Runs a feedback-submission coroutine body. It takes a rating, a comment, a form state and a view
 * model, and may first check on the view model's dispatcher whether logs should be attached. It
 * then submits through AppticsFeedback, logs and tracks the outcome, runs a post-submit step and
 * updates the UI state. invoke builds a fresh instance through create, and invokeSuspend starts
 * runVariant once with the instance as its own completion. Only variant 2 has a body.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassifier
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.assist.R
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
import unnamed.ErrorLogger as AppLogger
import unnamed.FeedbackFormState as PageRequest
import unnamed.ResultChecks as ResultFailures

/**
 * Suspend lambda shared by several coroutines; [variant] selects the body that runs.
 */
class MultiSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Zero until invokeSuspend starts the body, then one; a non-zero label makes later calls
     * return the resumption value instead of rerunning the body.
     */
    var label: Byte = 0
    /**
     * Only value 2 has a body; create and runVariant throw IllegalArgumentException for any other
     * value.
     */
    val variant: Byte

    /**
     * In variant 2 this is the rating; captured2 is the comment, captured3 the form state and
     * captured4 the view model.
     */
    val captured1: Any?
    var captured2: Any? = null
    var captured3: Any? = null
    var captured4: Any? = null

    /**
     * Parameter names do not match fields: the first argument lands in captured3 and the third in
     * captured2, so create passes captured3 first and captured2 third to copy every field
     * unchanged.
     */
    constructor(
        captured2: Any?,
        captured4: Any?,
        captured3: Any?,
        captured1: Any?,
        continuation: Continuation<*>?,
        variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.captured3 = captured2
        this.captured4 = captured4
        this.captured2 = captured3
        this.captured1 = captured1
    }

    /**
     * Leaves captured3 and captured4 null, so a variant 2 instance built this way fails its casts
     * in runVariant.
     */
    constructor(
        captured2: Any?,
        captured1: Any?,
        continuation: Continuation<*>?,
        variant: Byte
    ) : super(2, continuation) {
        this.variant = variant
        this.captured2 = captured2
        this.captured1 = captured1
    }

    /**
     * The value argument is ignored; the copy starts with label zero and uses completion as its
     * continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (variant.toInt()) {
            2 -> MultiSuspendLambda(captured3, captured4, captured2, captured1, completion, 2.toByte())

            // Variant 8 (TextClassifierWrapper, Compose text-classification internals) and the others
            // are kept out of the build in MultiSuspendLambdaUnusedKinds.
            else -> throw IllegalArgumentException("MultiSuspendLambda variant $variant is in MultiSuspendLambdaUnusedKinds")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation or null or the cast throws; every call runs on a new instance
        // from create.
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
        // Set before starting so that when a suspended body later resumes this continuation,
        // invokeSuspend hands back its value instead of starting the body again.
        label = 1
        val body: suspend () -> Any? = { runVariant() }
        // Returns COROUTINE_SUSPENDED if runVariant suspends, otherwise its result directly.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runVariant(): Any? {
        return when (variant.toInt()) {
            2 -> {
                val rating = captured1 as String
                val pageResult = captured3 as PageRequest
                val includeLogs = pageResult.includeLogs
                val vm = captured4 as FeedbackViewModel
                val viewModelDispatcher = vm.dispatcher
                val analytics = vm.logger as AppLogger?

                val vmShouldAttachLogs = if (!includeLogs) {
                    false
                } else {
                    withContext(
                        viewModelDispatcher,
                        BackgroundLambda(6.toByte(), vm, null) as suspend CoroutineScope.() -> Boolean
                    )
                }

                analytics?.log(
                    LogLevel.INFO,
                    "FeedbackVM",
                    "Feedback logs requested=$includeLogs attached=$vmShouldAttachLogs",
                    null,
                )

                val comment = captured2 as String
                val attachLogs = vmShouldAttachLogs
                if (analytics != null) {
                    // Submission sits inside the logger check, so it runs only when the view model
                    // has a logger; any throwable is caught and logged, and the steps after still
                    // run.
                    runCatching {
                        analytics.log(
                            LogLevel.INFO,
                            "Feedback",
                            "AppticsFeedback.sendFeedback start includeLogs=$attachLogs includeDiagnostics=true",
                            null,
                        )
                        AppticsFeedback.sendFeedback(
                            AppticsFeedback.Type.FEEDBACK,
                            comment,
                            attachLogs,
                            true,
                            null,
                            false,
                        )
                        analytics.log(LogLevel.INFO, "Feedback", "AppticsFeedback.sendFeedback submitted", null)
                    }.exceptionOrNull()?.let { e ->
                        analytics.log(LogLevel.ERROR, "Feedback", "Apptics feedback submission failed", e)
                    }
                }

                analytics?.trackEvent("FEEDBACK_SUCCESS-Misc", java.util.Collections.singletonMap("rating", rating))
                analytics?.log(LogLevel.INFO, "FeedbackVM", "Feedback submitted: $rating", null)

                // Runs after the rating event is tracked; its result is discarded.
                withContext(
                    viewModelDispatcher,
                    PostSubmitLambda(8.toByte(), vm, null) as suspend CoroutineScope.() -> Any?
                )
                // update applies the lambda to the current state and may rerun it if another
                // writer changes the state first; the copy passes three nulls, two false flags and
                // 111.
                vm.uiState().update { pageState ->
                    PageRequest.copyWith(
                        pageState as PageRequest, null, null, null, false, false, 111
                    )
                }
                Unit
            }

            else -> throw IllegalArgumentException("MultiSuspendLambda variant $variant is in MultiSuspendLambdaUnusedKinds")
        }
    }
}

/* FeedbackViewModel's dispatcher and analytics logger, under the names variant 2 reads them by. */
private val FeedbackViewModel.dispatcher get() = ioDispatcher
/**
 * Both getters read the view model's property again on each access.
 */
private val FeedbackViewModel.logger get() = analytics
