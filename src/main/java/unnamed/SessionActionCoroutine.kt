/*
 * Runs one of four session network calls, chosen by kind, using collaborators that all come from
 * the view model. Kinds 0 and 1 handle their own result. They log analytics events, may update
 * state or refresh prefs, and emit a HomeEffect from a coroutine launched on viewModelScope, then
 * return Unit. Kinds 2 and 3 do no analytics or effects and return the raw request result for the
 * caller to interpret.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlin.Pair as Pair2
import kotlinx.coroutines.launch

// kind 0 cancels a scheduled session and 1 joins a session, both reporting the outcome as an effect;
// 2 and 3 run further session requests and hand back their result.
class SessionActionCoroutine(private val kind: Byte, private val viewModel: HomeViewModel, private val sessionId: String) {
    /**
     * Returns Unit for kinds 0 and 1, otherwise the request result; any kind outside 0 to 2 takes
     * the else branch, so 7 or -1 both send the list request.
     */
    suspend fun run(): Any? {
        when (kind.toInt()) {
            0 -> {
                val analytics = viewModel.analytics
                val result = NetworkResultMapper.executeRequest(
                    SessionRequest(viewModel.sessionRepository.apiClient, sessionId, null, 0),
                )
                // Success and failure are checked by separate ifs, so a result of neither type
                // produces no analytics, state change or effect.
                if (result is RequestSuccess) {
                    analytics.logEventWithAttributes("RS_PAGE_SESSION_LIST_CANCLE_SCHEDULE_SESSION-FeatureCount")
                    analytics.logEventWithAttributes("RS_HOME_INLINE_CANCEL_SCHEDULE_SUCCESS-RemoteSupport")
                    // The cancelled id is recorded in state before prefs are refreshed.
                    viewModel.updateState(StateUpdateAction.UpdateCancelledSessionId(sessionId))
                    viewModel.prefs.refresh()
                }
                // A null message is sent to analytics as "" and the shown error falls back to the
                // sessions_error_cancel string.
                if (result is Failure3) {
                    val message = result.message
                    analytics.logEventWithAttributes(
                        "RS_HOME_INLINE_CANCEL_SCHEDULE_FAILED-RemoteSupport",
                        Pair2("message", message ?: ""),
                    )
                    viewModel.logger?.error("HomeViewModel", "cancelScheduledSession failed: $message", null)
                    val effect = HomeEffect.ShowError(message ?: viewModel.context.getString(R.string.sessions_error_cancel))
                    // Emission runs in its own launched coroutine, so run() returns without
                    // waiting for the effect to be collected.
                    viewModel.viewModelScope.launch { viewModel.emitEffect(effect) }
                }
            }

            1 -> {
                val context = viewModel.context
                val analytics = viewModel.analytics
                val result =
                    ApiClient.joinSession(viewModel.joinSessionUseCase.apiClient, sessionId)
                if (result is RequestSuccess) {
                    // The cast assumes data is a SessionStartHolder; any other type throws
                    // ClassCastException. A success can still carry an error, which is reported
                    // with the same failed-join event as a network failure but is not written to
                    // the logger.
                    val error = (result.data as SessionStartHolder).error
                    if (error != null) {
                        analytics.logEventWithAttributes(
                            "RS_HOME_INLINE_JOIN_FAILED-RemoteSupport",
                            Pair2("message", error.message ?: ""),
                        )
                        val effect = HomeEffect.ShowError(error.message ?: context.getString(R.string.sessions_error_join))
                        viewModel.viewModelScope.launch {
                            viewModel.emitEffect(effect)
                        }
                    } else {
                        analytics.logEventWithAttributes("RS_HOME_INLINE_JOIN_SUCCESS-RemoteSupport")
                        // JoinSuccess carries the session id so the receiver knows which session
                        // was joined.
                        viewModel.viewModelScope.launch { viewModel.emitEffect(HomeEffect.JoinSuccess(sessionId)) }
                    }
                }
                if (result is Failure3) {
                    val errorCode = result.code
                    val message = result.message
                    analytics.logEventWithAttributes(
                        "RS_HOME_INLINE_JOIN_FAILED-RemoteSupport",
                        Pair2("message", message ?: ""),
                    )
                    viewModel.logger?.error("HomeViewModel", "joinInlineSession failed: $message", null)
                    // Unlike cancel, the failure text goes through ErrorMessages.resolve, which is
                    // given the error code, the message and the join fallback string.
                    val effect = HomeEffect.ShowError(
                        ErrorMessages.resolve(context, R.string.sessions_error_join, context, errorCode, message),
                    )
                    viewModel.viewModelScope.launch {
                        viewModel.emitEffect(effect)
                    }
                }
            }

            // Same request type as cancel but built on sessionsUseCase's client with 1 as the last
            // argument; the result is returned unchanged.
            2 -> return NetworkResultMapper.executeRequest(
                SessionRequest(viewModel.sessionsUseCase.apiClient, sessionId, null, 1),
            )

            else -> return viewModel.sessionListUseCase.apiClient.let { apiClient ->
                NetworkResultMapper.executeRequest(
                    SessionListRequest(apiClient, 1, 4, sessionId, null),
                )
            }
        }
        // Reached only by kinds 0 and 1, whose outcomes travel through effects and state instead
        // of the return value.
        return Unit
    }
}
