/*
 * Deletes or ends a remote session through the API and reports the outcome. isDelete selects the
 * delete call on the invite use case's API or the end call on the organization use case's API, and
 * both calls send sessionKey as session_id. On ApiSuccess, run logs an analytics event, dispatches
 * a StateUpdateAction for sessionId (3 after a delete, 4 after an end) and refreshes the sessions.
 * On ApiError, it logs to analytics and to the logger, then launches an EffectEmitter carrying a
 * formatted ErrorMessage.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlin.Pair as Pair2
import kotlinx.coroutines.launch

class SessionEndCoroutine(private val viewModel: HomeViewModel, private val sessionKey: String, private val sessionId: String, private val isDelete: Boolean) {

    suspend fun run() {
        val analytics = viewModel.analytics
        if (isDelete) {
            val def = viewModel.inviteUseCase.api
            val formParams = mapOf("session_id" to sessionKey)
            val apiResult = NetworkResultMapper.executeRequest { def.deleteSession(sessionKey, formParams) }
            // A result that is neither ApiSuccess nor ApiError matches neither check, so nothing
            // is logged or dispatched.
            val apiSuccess = apiResult as? ApiSuccess
            if (apiSuccess != null) {
                ComposeHelpers2.logEventWithAttributes(analytics, "RS_HOME_INLINE_DELETE_SESSION_SUCCESS-RemoteSupport")
                // sessionKey identifies the session to the server, while sessionId keys the local
                // state update.
                viewModel.dispatch(StateUpdateAction(sessionId, 3))
                viewModel.sessionsUseCase.refresh()
            }
            val error2 = apiResult as? ApiError
            if (error2 != null) {
                ComposeHelpers2.logEventWithAttributes(
                    analytics, "RS_HOME_INLINE_DELETE_SESSION_FAILED-RemoteSupport",
                    Pair2("message", error2.message ?: "")
                )
                // logger is nullable, so this log line is skipped when no logger is set.
                viewModel.logger?.log("HomeViewModel", "deleteSession failed: ${error2.message}", null)
                val msg = StringFormatter.format(viewModel.context, R.string.sessions_error_delete, viewModel.context, error2.code, error2.message)
                // The effect is launched in viewModelScope, not awaited, so run can finish before
                // the error is emitted.
                viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, ErrorMessage(msg), null, 4))
            }
        } else {
            val def = viewModel.organizationUseCase.api
            val formParams = mapOf("session_id" to sessionKey)
            val apiResult = NetworkResultMapper.executeRequest { EndSessionCall(def, sessionKey, formParams)() }
            val apiSuccess = apiResult as? ApiSuccess
            if (apiSuccess != null) {
                ComposeHelpers2.logEventWithAttributes(analytics, "RS_HOME_INLINE_END_SESSION_SUCCESS-RemoteSupport")
                viewModel.dispatch(StateUpdateAction(sessionId, 4))
                viewModel.sessionsUseCase.refresh()
            }
            val error2 = apiResult as? ApiError
            if (error2 != null) {
                ComposeHelpers2.logEventWithAttributes(
                    analytics, "RS_HOME_INLINE_END_SESSION_FAILED-RemoteSupport",
                    Pair2("message", error2.message ?: "")
                )
                viewModel.logger?.log("HomeViewModel", "endSession failed: ${error2.message}", null)
                val msg = StringFormatter.format(viewModel.context, R.string.sessions_error_end, viewModel.context, error2.code, error2.message)
                viewModel.viewModelScope.launch(block = EffectEmitter(viewModel, ErrorMessage(msg), null, 4))
            }
        }
    }
}
