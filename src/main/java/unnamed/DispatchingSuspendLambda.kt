/*
 * Runs one of two suspend bodies, chosen by a byte id. Kind 10 moves to the IO dispatcher to run a
 * knowledge-base query job. Kind 7 submits a contact form, resets the view model's UI state and
 * emits a success or error event. invoke builds a fresh copy through create and runs invokeSuspend
 * with Unit. This instance is passed as the continuation of its own suspending call, so the
 * started flag tells a first entry apart from a resumption. The constructors fill the three
 * argument slots, and each body reads them back by casting.
 */
@file:Suppress("UNCHECKED_CAST")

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
import kotlinx.coroutines.Dispatchers
import unnamed.ContactError as ContactErrorEvent
import unnamed.ContactMessages as ContactSubmittedEvent
import unnamed.ContactUsFormState as ContactForm
import unnamed.EmitEffectTask as ViewModelLambda
import unnamed.ErrorLogger as AnalyticsClient
import unnamed.KbBotRepository as KbBotService
import unnamed.ScopeUtils as ViewModelScopes
import unnamed.QueryRequest as KbRequest
import unnamed.InferenceRequestJob as KbServiceLambda

/**
 * Suspend lambda whose body is chosen by [dispatchId]; [firstArg], [secondArg] and [thirdArg]
 * hold the values each body works on.
 */
class DispatchingSuspendLambda : SuspendLambdaBase, TwoArgFunction {

    /**
     * Set to true just before the first suspending call. On resumption invokeSuspend sees true,
     * rethrows any failure carried in result, and goes straight to handling the result instead of
     * running the setup again.
     */
    @JvmField
    var started = false

    /**
     * This selects the body: 10 (the KB bot query that KbBotRepository launches) and 7 (the
     * contact-us submit ContactUsViewModel launches) run here; the other bodies are kept out of
     * the build (DispatchingSuspendLambdaUnusedKinds).
     */
    @JvmField
    val dispatchId: Byte

    /**
     * Holds the repository for kind 10 and the form state for kind 7. The two shorter constructors
     * leave it null.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Holds the query string for kind 10 and the view model for kind 7.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Holds the request for kind 10 and the submit type for kind 7, which ends up in the analytics
     * map and the log text. The channel constructor stores its channel here.
     */
    @JvmField
    val thirdArg: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, dispatchId: Byte) :
        super(2, completion) {
        this.dispatchId = dispatchId
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Leaves firstArg null. The superclass arity of 2 matches the two parameters of invoke.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, dispatchId: Byte) :
        super(2, completion) {
        this.dispatchId = dispatchId
        secondArg = second
        thirdArg = third
    }

    /**
     * Fixes the kind at 20. create, invoke and invokeSuspend have no branch for 20, so all three
     * throw IllegalStateException for it.
     */
    constructor(channel: Channel<*>?, completion: Continuation<*>?) : super(2, completion) {
        dispatchId = 20
        thirdArg = channel
    }

    /**
     * This copies the captured arguments into a fresh instance, so each invocation has its own
     * started flag and slots; id 10 keeps the captured firstArg and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val id = dispatchId
        val third = thirdArg
        return when (id.toInt()) {
            // A cast to a nullable type accepts null. An argument of any other type fails here
            // with ClassCastException.
            10 -> DispatchingSuspendLambda(
                firstArg as KbBotService?, secondArg as String?, third as KbRequest?, completion, 10
            )
            7 -> DispatchingSuspendLambda(
                firstArg as ContactForm?, secondArg as ContactUsViewModel?, third as String?, completion, 7
            )
            else -> throw IllegalStateException("No body of kind $dispatchId")
        }
    }

    /**
     * create ignores p1, so the body never sees the scope, and p2 becomes the completion. Whatever
     * invokeSuspend returns is passed up unchanged, COROUTINE_SUSPENDED included, so the caller
     * can resume later.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = dispatchId
        val unit = Unit
        return when (id.toInt()) {
            10 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            7 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(unit)
            else -> throw IllegalStateException("No body of kind $dispatchId")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (dispatchId.toInt()) {
            10 -> {
                // On resumption kind 10 only checks for a failure and then yields Unit, so the
                // query job's value is never read.
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val service = firstArg as KbBotService
                    val query = secondArg as String
                    val request = thirdArg as KbRequest
                    // The flag is set before the call starts, so a later resumption lands in the
                    // other branch.
                    started = true
                    // callSuspending starts withContext with this lambda as its continuation. It
                    // returns either the job's immediate value or COROUTINE_SUSPENDED.
                    val outcome = callSuspending {
                        withContext(
                            Dispatchers.IO,
                            KbServiceLambda(service, query, request, null) as suspend CoroutineScope.() -> Any?
                        )
                    }
                    // Any immediate value is replaced by Unit, and only the suspension marker is
                    // passed up.
                    if ((if (outcome != COROUTINE_SUSPENDED) Unit else outcome) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            7 -> {
                val type = thirdArg as String
                val form = firstArg as ContactForm
                val viewModel = secondArg as ContactUsViewModel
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
                    var phone: String? = form.phoneNumber
                    // A blank phone counts as no phone at all.
                    if (TextChecks.isBlank(phone)) {
                        phone = null
                    }
                    // A dial code "+44" with phone "123" sends "+44123". A null or blank phone
                    // sends "-1".
                    val phoneValue = if (phone != null) form.dialCode + phone else "-1"
                    // The form goes out through the contact repository (the view model's repository is the user session).
                    val repository = viewModel.contactStore
                    val fullName = form.fullName
                    val details = form.details
                    // The flag is set before submitting, so the response arrives later through
                    // result and is taken as response in the resumed branch.
                    started = true
                    // Passing this as the continuation makes a suspended submit resume this same
                    // body.
                    response = ContactSubmitter.submit(repository.api, fullName, phoneValue, details, type, this)
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The response must be an ApiResult. Success and failure each update the state and
                // send an event.
                val outcome = response as ApiResult<*>
                if (outcome is ApiSuccess) {
                    // Builds an immutable one-entry map whose key is "type" and whose value is the
                    // submit type.
                    val map = Collections.singletonMap("type", type)
                    if (analytics != null) {
                        (analytics as AnalyticsClient).trackEvent("CONTACT_US_SUBMITTED-ContactUs", map)
                    }
                    if (analytics != null) {
                        val text = "Contact Us submitted: " + type
                        (analytics as AnalyticsClient).log(LogLevel.INFO, "ContactUsVM", text, null)
                    }
                    // Rereads the state and retries until compareAndSet succeeds. Each new state
                    // is therefore built from the value read in the same round, and a concurrent
                    // update is never overwritten.
                    val flow = viewModel.uiState() as MutableStateFlow<Any?>
                    var value: Any?
                    do {
                        value = flow.value
                    } while (!flow.compareAndSet(
                            value, ContactForm.copyWith(value as ContactForm, null, null, null, null, false, 63)
                        )
                    )
                    val event = ContactSubmittedEvent.INSTANCE
                    // The event goes out on a separate coroutine in the view model's scope, so
                    // this body returns Unit without waiting for delivery.
                    ViewModelScopes.scopeOf(viewModel)
                        .launch(block = ViewModelLambda(viewModel, event, null, 4) as suspend CoroutineScope.() -> Unit)
                } else {
                    // A result that is neither success nor failure ends in noBranchMatched, and
                    // null is returned.
                    if (outcome !is ApiFailure) {
                        Failures.noBranchMatched()
                        return null
                    }
                    if (analytics != null) {
                        // The failure's own message appears only in this warning log.
                        val text = TextJoin.join("Contact Us failed: ", outcome.message)
                        (analytics as AnalyticsClient).log(LogLevel.WARN, "ContactUsVM", text, null)
                    }
                    val flow = viewModel.uiState() as MutableStateFlow<Any?>
                    var value: Any?
                    do {
                        value = flow.value
                    } while (!flow.compareAndSet(
                            value, ContactForm.copyWith(value as ContactForm, null, null, null, null, false, 63)
                        )
                    )
                    // The user sees a generic string resource, not the failure message.
                    val text = viewModel.appContext.getString(R.string.common_something_went_wrong)
                    val event = ContactErrorEvent(text)
                    ViewModelScopes.scopeOf(viewModel)
                        .launch(block = ViewModelLambda(viewModel, event, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            else -> throw IllegalStateException("No body of kind $dispatchId")
        }
    }

    // Starts a suspending call that resumes this lambda; returns its result or COROUTINE_SUSPENDED.
    private fun callSuspending(call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)

    // Cancels a consumed channel, wrapping a non-cancellation failure as the cause.
    private fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        // A null cause cancels with null. A CancellationException is passed through as it is. Any
        // other throwable becomes the cause of a new CancellationException with a null message.
        channel.cancel(cause?.let { it as? CancellationException ?: CancellationException(null, it) })
    }
}

/* The contact form's fields under the names the submit body (kind 7) reads them by. */
private val ContactForm.phoneNumber: String get() = phone
private val ContactForm.dialCode: String get() = countryCode
private val ContactForm.fullName: String get() = email
private val ContactForm.details: String get() = message
/**
 * Returns the receiver itself.
 */
private val ContactSubmittedEvent.INSTANCE: ContactSubmittedEvent get() = this
/**
 * The context is used only to resolve the error string shown after a failed submit.
 */
private val ContactUsViewModel.appContext: android.content.Context get() = context
