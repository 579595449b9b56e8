/*
 * Runs one of several suspend effects chosen by the kind byte. Kind 4 passes target and argument
 * to ViewModelEffects.send. Kind 22 switches a department through the API and stores the result.
 * Kind 25 shows a detail message on a host. Every other kind waits 30 seconds and then rejects a
 * transfer that is still pending. Kinds 22 and the default report their outcome by launching a new
 * kind-4 EffectCoroutine in the view model's scope, so events go out on their own coroutine and
 * are not awaited.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.Collections
import java.util.Locale
import unnamed.ShowErrorCommand as DetailMessageEvent
import unnamed.DepartmentError as DepartmentSwitchFailed
import unnamed.ErrorLogger as AnalyticsTracker
import unnamed.LogUtils as FailureLogger
import unnamed.TransferState as FileTransferState
import unnamed.PermissionDeniedNotice as TransferMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Suspend block whose behaviour is selected by [kind]; [target] and [argument]
 * are the values it works on. Some kinds use the invocation receiver instead of [target].
 */
class EffectCoroutine(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    /**
     * Leaves target null, so only kinds that can work with a null target suit this form; kind 4
     * then calls send with null.
     */
    constructor(kind: Byte, argument: Any?) : this(null, argument, kind)

    /** The form the view models use, with the (unused) completion of a suspend lambda. */
    constructor(target: Any?, argument: Any?, completion: Continuation<*>?, kind: Byte) : this(target, argument, kind)

    /** The form the file-transfer upload starts its timeout job with (no receiver). */
    suspend operator fun invoke() = invoke(null)

    /**
     * The receiver is not read by any branch. Every branch works only from the target and argument
     * fields.
     */
    override suspend fun invoke(receiver: Any?): Unit {
        return when (kind.toInt()) {
            4 -> {
                ViewModelEffects.send(target, argument)
                Unit
            }
            22 -> {
                val departmentId = (argument as DepartmentOption).id
                val viewModel = target as DepartmentViewModel
                val analytics = viewModel.analytics
                // isSwitching is set to true before the network call, and both result branches set
                // it back to false.
                viewModel.mutableState().update { (it as DepartmentState).copy(isSwitching = true) }
                val api = viewModel.departmentRepository.api
                // DepartmentSwitchCall is built with null and 0 for its last two arguments.
                // ApiCalls.safeCall turns the outcome into either ApiSuccess or ApiError.
                when (val res = ApiCalls.safeCall(DepartmentSwitchCall(api, departmentId, null, 0))) {
                    is ApiSuccess -> {
                        val preferences = viewModel.preferences
                        val editor = preferences.prefs.edit()
                        // The same id is written under both preference keys. The observable
                        // selectedDepartmentId is updated only after editor.apply() has been
                        // called.
                        editor.putString("department_id", departmentId)
                        editor.putString("preferred_dept", departmentId)
                        editor.apply()
                        preferences.selectedDepartmentId.value = departmentId
                        viewModel.mutableState().update { (it as DepartmentState).copy(isSwitching = false) }
                        val params = Collections.singletonMap("departmentId", departmentId)
                        // Both analytics calls are skipped when the view model has no tracker, but
                        // the state reset and the event still happen.
                        if (analytics != null) {
                            (analytics as AnalyticsTracker).trackEvent("DEPT_SWITCHED-Organization", params)
                        }
                        if (analytics != null) {
                            val message = "Department switched to $departmentId"
                            (analytics as AnalyticsTracker).log(LogLevel.INFO, "DepartmentVM", message, null)
                        }
                        val event = DepartmentSwitched
                        // The DepartmentSwitched event goes out through a separately launched
                        // kind-4 effect, so this branch returns without waiting for delivery.
                        viewModel.viewModelScope.launch { EffectCoroutine(viewModel, event, 4)(this) }
                    }
                    is ApiError -> {
                        var message = res.message
                        // A null message is tracked as an empty string. Example: an ApiError with
                        // a null message records error = "" in analytics, and the UI event still
                        // carries the dept_error_switch text chosen below.
                        val params = Collections.singletonMap("error", message ?: "")
                        if (analytics != null) {
                            (analytics as AnalyticsTracker).trackEvent("DEPT_SWITCH_FAILED-Organization", params)
                        }
                        if (analytics != null) {
                            FailureLogger.logFailure("applyDepartment failed: ", message, analytics, "DepartmentVM")
                        }
                        viewModel.mutableState().update { (it as DepartmentState).copy(isSwitching = false) }
                        // The fallback text is applied only after logging, so the logs keep the
                        // raw null message.
                        if (message == null) {
                            message = viewModel.context.getString(R.string.dept_error_switch)
                        }
                        val event = DepartmentSwitchFailed(message)
                        viewModel.viewModelScope.launch { EffectCoroutine(viewModel, event, 4)(this) }
                    }
                }
                Unit
            }
            25 -> {
                val host = target as MessageHost
                // Only the message text of the event is passed on to showDetailMessage.
                val text = (argument as DetailMessageEvent).message
                UiMessages.showDetailMessage(host, text)
                Unit
            }
            else -> {
                val transferId = argument as String
                val viewModel = target as FileTransferViewModel
                // After 30 s the job removes itself from activeJobs whether or not it acts. Only
                // a transfer still PENDING is marked rejected, dropped from receiveStates and
                // reported as not accepted.
                delay(30000L)
                viewModel.activeJobs.remove(transferId)
                // The transfer is looked up in the current state after the delay, so changes made
                // during the wait decide the outcome.
                val transfer = (viewModel.currentState() as FileTransferState).transfers
                    .firstOrNull { it.id == transferId }
                if (transfer != null && transfer.status == TransferStatus.PENDING) {
                    // Only the entry whose id matches gets status REJECTED; all other transfers
                    // are copied unchanged.
                    viewModel.updateState { copy(transfers = transfers.map { if (it.id == transferId) it.copy(status = TransferStatus.REJECTED) else it }) }
                    viewModel.receiveStates.remove(transferId)
                    val text = viewModel.application.getString(R.string.file_transfer_send_not_accepted)
                    val event = TransferMessage(text)
                    // The not-accepted notice is sent like the other events, through a launched
                    // kind-4 effect that is not awaited.
                    viewModel.viewModelScope.launch { EffectCoroutine(viewModel, event, 4)(this) }
                }
                Unit
            }
        }
    }
}
