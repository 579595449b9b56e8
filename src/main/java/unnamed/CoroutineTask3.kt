/*
 * Runs the suspending body of a coroutine task chosen by a kind byte, and only kind 11 is built:
 * it sends an invite through the view model's sender and turns the reply into UI state updates,
 * analytics events and launched follow-up tasks. create copies the captured values into a fresh
 * task bound to the new completion. invoke builds that copy and runs its invokeSuspend with Unit,
 * and invokeSuspend is entered again with the API result after a suspension. The started field
 * tells a first entry from a resumption, so it has to be set before the suspending call. Every
 * state change in the body goes through a compareAndSet retry loop on the view model's mutable
 * state.
 */
package unnamed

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
import kotlin.Any
import kotlin.Any as UiState
import unnamed.InviteCustomerAction as EmitEventTask
import unnamed.InviteSentEvent as ClearInviteInput
import unnamed.ScopeUtils as ViewModelScopes
import unnamed.SuspendLambdaBase as SuspendTask

/**
 * Suspending body shared by several coroutine tasks; [kind] selects the task and
 * [receiver], [first], [second] and [third] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask3 : SuspendTask, Function2<Any?, Any?, Any?> {
    // Set once the task has started its suspending call.
    var started = false
    /**
     * Selects which body create and invokeSuspend run; any value other than 11 makes both throw
     * IllegalStateException.
     */
    val kind: Byte
    /**
     * For kind 11 this must be an InviteViewModel, since invokeSuspend casts it without a null
     * check.
     */
    var receiver: Any? = null
    /**
     * For kind 11, the recipient string handed to the send call.
     */
    var first: Any? = null
    /**
     * For kind 11, second is the sender name and third is the note; the note is passed on even
     * when it is null.
     */
    val second: Any?
    val third: Any?

    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves receiver null, so a task built this way cannot run kind 11, which casts receiver to
     * InviteViewModel.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Ignores value and builds a new task of the same kind from the captured fields; the casts
     * keep kind 11's nullable types, so a null note stays null.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = completion as Continuation<Any?>
        val kind = this.kind
        val third = this.third
        val second = this.second
        return when (kind.toInt()) {
            11 -> CoroutineTask3(receiver as InviteViewModel?, first as String?, second as String?, third as String?, continuation, 11)
            // The other kinds are kept out of the build (CoroutineTask3UnusedKinds).
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }

    /**
     * Every kind takes the same path: a fresh task from create runs once with Unit as its starting
     * result, so invoke never changes this instance's started flag.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        when (kind.toInt()) {
            else -> return (create(value as CoroutineScope?, completion as Continuation<Any?>) as CoroutineTask3).invokeSuspend(unit)
        }
    }

    /**
     * Entered with Unit on the first call and with the suspended call's result on resumption;
     * returns COROUTINE_SUSPENDED while waiting and Unit once finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val empty = ""
        var outcome: Any? = Unit
        val third = this.third
        val second = this.second
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            11 -> {
                val viewModel = receiver as InviteViewModel
                val context = viewModel.context
                val analytics = viewModel.analytics
                // Read once so that the branch below can tell a resumption from a first entry.
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resumption result is rethrown here, before any branch runs, so the
                    // closing state update below is skipped in that case.
                    CommonUtils.throwOnFailure(result)
                    response = result
                } else {
                    CommonUtils.throwOnFailure(result)
                    // Retries until compareAndSet wins, so an update made by a concurrent writer
                    // is redone on the newest state instead of being overwritten; this copy
                    // differs from the closing one only in a single boolean argument that is set
                    // to true here.
                    val state = viewModel.mutableState()
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            InviteUiState.copyWith(current as UiState as InviteUiState, null, null, null, null, null, null, null, null, null,
                                false, false, false, false, false, true, false, null, 114687),
                        ))
                    val sender = viewModel.sender
                    val recipient = first as String?
                    val senderName = second as String?
                    val note = third as String?
                    val inviteId = (viewModel.currentState() as InviteUiState).inviteId
                    // Set before the call, so that if it suspends, the resumed invokeSuspend takes
                    // the first branch and does not send the invite again.
                    this.started = true
                    val api = sender.api
                    val noteText = if (note != null) note else null
                    val inviteKey = if (inviteId != null) inviteId else null
                    // This task is passed as the continuation, so after a suspension execution
                    // comes back through invokeSuspend with the call's result.
                    response = ApiCalls.safeCall(SendInviteCall(api, recipient, senderName, noteText, inviteKey, null, 1), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A result that is neither ApiSuccess nor ApiFailure skips both branches and only
                // gets the closing state reset.
                val apiResult = response as ApiResult<*>
                if (apiResult is ApiSuccess) {
                    if (analytics != null) {
                        (analytics as AnalyticsTracker).track("INVITE_MESSAGE_SENT-InviteCustomer")
                    }
                    // This copy passes an empty string in one field, uses the mask 131007, and
                    // sets none of the boolean arguments to true.
                    val state = viewModel.mutableState()
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(
                            current,
                            InviteUiState.copyWith(current as UiState as InviteUiState, null, null, null, null, null, null, "", null, null, false,
                                false, false, false, false, false, false, null, 131007),
                        ))
                    // Each event is handed to its own EmitEventTask of kind 4, launched in the
                    // view model's scope, so this body goes on without waiting for them.
                    val scope = ViewModelScopes.scopeOf(viewModel)
                    val reset = ClearInviteInput.INSTANCE
                    scope.launch(block = EmitEventTask(viewModel, reset, null, 4) as suspend CoroutineScope.() -> Unit)
                    val string = context.getString(R.string.invite_sms_sent)
                    val sent = InviteSent(string)
                    ViewModelScopes.scopeOf(viewModel).launch(block = EmitEventTask(viewModel, sent, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                if (apiResult is ApiFailure) {
                    var message = apiResult.message
                    // The analytics map falls back to the empty string when the failure has no
                    // message, so a null message is recorded as error mapped to an empty string.
                    val properties = Collections.singletonMap("error", if (message != null) message else empty)
                    if (analytics != null) {
                        (analytics as AnalyticsTracker).trackEvent("INVITE_SMS_FAILED-InviteCustomer", properties)
                    }
                    // The text shown to the user falls back to a resource string, unlike the
                    // analytics value above.
                    if (message == null) {
                        message = context.getString(R.string.invite_error_send_sms)
                    }
                    val failure = InviteFailed(message)
                    ViewModelScopes.scopeOf(viewModel).launch(block = EmitEventTask(viewModel, failure, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                // Runs after success and failure alike and sets back to false the boolean that the
                // first update turned true.
                val state = viewModel.mutableState()
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        InviteUiState.copyWith(current as UiState as InviteUiState, null, null, null, null, null, null, null, null, null, false,
                            false, false, false, false, false, false, null, 114687),
                    ))
                // outcome is never reassigned, so a finished task always returns Unit.
                return outcome
            }
            // The other kinds are kept out of the build (CoroutineTask3UnusedKinds).
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }

    // Starts a suspending call with this task as its continuation; returns COROUTINE_SUSPENDED if it suspends.
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
}

/** The object event under the Java form of its name the body reads it by. */
private val ClearInviteInput.INSTANCE: ClearInviteInput get() = this

/** An analytics event with no properties. */
private fun AnalyticsTracker.track(event: String) = trackEvent(event, emptyMap())
