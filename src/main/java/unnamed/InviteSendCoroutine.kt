/*
 * Sends a technician invite by running as a suspend function that takes a coroutine scope, and
 * picks one of two request types from the visibility held in a Compose state. When the request
 * returns, it clears the boolean state. It then shows a short success toast and runs the callback,
 * or shows a long toast with the error's message or a fallback string.
 */
package unnamed

import androidx.compose.runtime.MutableState as fs3
import android.content.Context
import android.widget.Toast
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.NetworkResultMapper as RequestHelper

class InviteSendCoroutine(
    private val owner: InviteApi,
    private val email: String,
    private val name: String?,
    private val token: String,
    private val scopeArg: fs3<ModuleVisibility>,
    private val stateFlow: fs3<Boolean>,
    private val context: Context,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // INTERNAL uses WriteFileOrInviteCoroutine and any other visibility uses InviteRequest; a
        // null name is sent as an empty string in both cases.
        val result = when (scopeArg.value) {
            ModuleVisibility.INTERNAL ->
                RequestHelper.executeRequest(WriteFileOrInviteCoroutine(owner, email, name ?: "", token, null))

            else -> RequestHelper.executeRequest(InviteRequest(owner, email, name ?: "", token, null))
        }
        // Cleared before the result is checked, so it resets on success and on failure alike.
        stateFlow.value = false
        if (result is ApiSuccess<*>) {
            Toast.makeText(context, context.getString(R.string.invite_technician_send_success), Toast.LENGTH_SHORT)
                .show()
            callback()
        }
        // A result that is neither ApiSuccess nor ApiError only resets the state and shows no
        // toast.
        if (result is ApiError) {
            val message =
                (result as ApiError).message ?: context.getString(R.string.invite_technician_send_failure)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
