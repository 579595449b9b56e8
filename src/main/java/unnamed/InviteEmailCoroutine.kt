/*
 * Sends an email invite through the view model's sender and reports the result through the view
 * model's state and action flows. invoke throws for variant 0 and otherwise runs sendInviteEmail.
 * That method raises the sending flag, makes the call through safeApiCall, and handles success and
 * error in separate branches. It then clears the flag. The code assumes every state in stateFlow
 * is an InviteState and casts it that way.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Collections
import unnamed.SendInviteCall as InviteRequest

class InviteEmailCoroutine(
    private val viewModel: InviteViewModel,
    private val accountEmail: String,
    private val displayName: String?,
    private val variant: Int,
) {
    suspend fun invoke() {
        if (variant == 0) {
            throw IllegalStateException("Variant 0 (the SMS invite settings load) is kept out of the build: InviteEmailCoroutineUnusedKinds")
        } else {
            sendInviteEmail()
        }
    }

    private suspend fun sendInviteEmail() {
        val context = viewModel.context
        val errlog = viewModel.eventLogger
        // The flag goes up before the network call and comes down at the end, after both result
        // branches.
        viewModel.stateFlow.update { (it as InviteState).copy(sending = true) }
        val sessionManager = viewModel.sender
        val endpoint = viewModel.prefs.getDepartmentId()
        // The invite request's last identifying argument comes from the current state's email
        // field, not from accountEmail.
        val orgUserId = (viewModel.currentState() as InviteState).email
        val result = safeApiCall(InviteRequest(sessionManager.api, accountEmail, endpoint, displayName, orgUserId, null, 0))
        if (result is ApiSuccess) {
            errlog?.trackEvent("INVITE_EMAIL_SENT-InviteCustomer")
            viewModel.stateFlow.update { (it as InviteState).copy(emailInput = "") }
            viewModel.viewModelScope.launch { viewModel.actionFlow.emit(InviteSentEvent) }
            val sentMessage = context.getString(R.string.invite_email_sent)
            viewModel.viewModelScope.launch { viewModel.actionFlow.emit(InviteSentMessage(sentMessage)) }
        }
        if (result is ApiError) {
            val raw = result.message
            // A null error message is logged as an empty string, so the properties map always has
            // an "error" entry.
            val properties = Collections.singletonMap("error", raw ?: "")
            errlog?.trackEvent("INVITE_EMAIL_FAILED-InviteCustomer", properties)
            // When the API gives no message, the user sees the generic send-email error string.
            val errorMessage = raw ?: context.getString(R.string.invite_error_send_email)
            viewModel.viewModelScope.launch { viewModel.actionFlow.emit(InviteErrorMessage(errorMessage)) }
        }
        viewModel.stateFlow.update { (it as InviteState).copy(sending = false) }
    }
}
