/*
 * Performs one remote-session action on a view model, chosen by a byte: delete a session, end a
 * session, or start a scheduled session. Each path makes one request. On success it records an
 * analytics event and then updates state or navigates. On an ApiError it records a failure event,
 * logs the message and emits a snackbar event through the view model's scope. Analytics steps are
 * skipped when the view model has no analytics instance, but state updates and snackbars still
 * happen. A result that is neither success nor error leads to no action.
 */
package unnamed

import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NetworkResultMapper as RequestHelper

/**
 * Session action selected by [variant]: 0 deletes, 1 ends, any other value starts a scheduled session.
 */
class SessionActionCoroutine2(
    private val variant: Byte,
    private val viewModel: RemoteSupportViewModel,
    private val sessionId: String,
    private val itemId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val analytics = viewModel.analytics
                val deleteSessionUseCase = viewModel.deleteSessionUseCase
                // The id is sent both as the first argument and in a query map under session_id.
                val originalQuery2 = mapOf("session_id" to sessionId)
                val api = deleteSessionUseCase.api
                val result = RequestHelper.executeRequest { api.deleteSession(sessionId, originalQuery2) }

                if (result is ApiSuccess) {
                    val trackingSessionId2 = mapOf("sessionId" to sessionId)
                    if (analytics != null) {
                        analytics.trackEventWithProps(
                            "RS_SESSION_DELETED-RemoteSupport",
                            trackingSessionId2
                        )
                    }
                    // The item state is updated through dispatch first, then the user session is
                    // refreshed.
                    viewModel.dispatch(StateUpdateAction(itemId, 18))
                    viewModel.userSession.refresh()
                }

                if (result is ApiError) {
                    val httpStatusCode = result.code
                    val messageOrNull = result.message
                    // A null message is reported as an empty string, so the map always holds the
                    // error key.
                    val trackingSessionId2 = mapOf("error" to (messageOrNull ?: ""))
                    if (analytics != null) {
                        analytics.trackEventWithProps(
                            "RS_SESSION_DELETE_FAILED-RemoteSupport",
                            trackingSessionId2
                        )
                    }
                    if (analytics != null) {
                        // The failure log gets the raw message, which may be null.
                        LogUtils.logFailure("deleteSession failed: ", messageOrNull, analytics, "RemoteSupportViewModel")
                    }

                    val context = viewModel.context
                    // The snackbar text comes from the delete error string, with the context, the
                    // HTTP status code and the message as arguments.
                    val event = ShowSnackBarEvent2(
                        StringFormatter.format(
                            context,
                            R.string.sessions_error_delete,
                            context,
                            httpStatusCode,
                            messageOrNull,
                        )
                    )
                    // The event is emitted on a new coroutine in the view model's scope, not in
                    // the scope passed to this block.
                    ComposeHelpers2.viewModelScopeOf(viewModel).launch(block = EffectEmitter(viewModel, event, null, 4))
                }
            }

            1 -> {
                val analytics = viewModel.analytics
                val endSessionUseCase = viewModel.endSessionUseCase
                val originalQuery2 = mapOf("session_id" to sessionId)
                val api = endSessionUseCase.api
                // Unlike delete, the end request is built as an EndSessionCall and invoked inside
                // the wrapper.
                val result = RequestHelper.executeRequest { EndSessionCall(api, sessionId, originalQuery2)() }

                if (result is ApiSuccess) {
                    val trackingSessionId2 = mapOf("sessionId" to sessionId)
                    if (analytics != null) {
                        analytics.trackEventWithProps(
                            "RS_SESSION_ENDED-RemoteSupport",
                            trackingSessionId2
                        )
                    }
                    // Same order as delete: dispatch the item update, then refresh the session.
                    viewModel.dispatch(StateUpdateAction(itemId, 19))
                    viewModel.userSession.refresh()
                }

                if (result is ApiError) {
                    val httpStatusCode = result.code
                    val messageOrNull = result.message
                    val trackingSessionId2 = mapOf("error" to (messageOrNull ?: ""))
                    if (analytics != null) {
                        analytics.trackEventWithProps(
                            "RS_SESSION_END_FAILED-RemoteSupport",
                            trackingSessionId2
                        )
                    }
                    if (analytics != null) {
                        LogUtils.logFailure("endSession failed: ", messageOrNull, analytics, "RemoteSupportViewModel")
                    }

                    // Show Snackbar for specific API error
                    val context = viewModel.context
                    // Uses the end-specific error string with the same code and message arguments
                    // as delete.
                    val event = ShowSnackBarEvent2(
                        StringFormatter.format(
                            context,
                            R.string.sessions_error_end,
                            context,
                            httpStatusCode,
                            messageOrNull
                        )
                    )
                    ComposeHelpers2.viewModelScopeOf(viewModel).launch(block = EffectEmitter(viewModel, event, null, 4))
                }
            }

            else -> {
                val context = viewModel.context
                val analytics = viewModel.analytics
                // Starting goes through scheduledSessions with the schedule id, item id and
                // department id, rather than calling an API object directly.
                val result = viewModel.scheduledSessions.start(sessionId, itemId, viewModel.userSession.getDepartmentId())
                if (result is ApiSuccess) {
                    // A success with no session id counts as a failed start and shows the generic
                    // start error instead of navigating.
                    val startOrNull = (result.data as SessionStartResult).sessionId?.toString()

                    if (startOrNull != null) {
                        // Analytics record the schedule id passed in as sessionId, while
                        // navigation uses the new session id from the result.
                        val trackingSessionId2 = mapOf("scheduleId" to sessionId)
                        if (analytics != null) {
                            analytics.trackEventWithProps(
                                "RS_SCHEDULED_SESSION_STARTED-RemoteSupport",
                                trackingSessionId2
                            )
                        }
                        val event = NavigateToScheduleSession(
                            startOrNull
                        )
                        ComposeHelpers2.viewModelScopeOf(viewModel).launch(block = EffectEmitter(viewModel, event, null, 4))
                    } else {
                        val event = ShowSnackBarEvent2(
                            context.getString(
                                R.string.sessions_error_start_scheduled
                            )
                        )
                        ComposeHelpers2.viewModelScopeOf(viewModel).launch(block = EffectEmitter(viewModel, event, null, 4))
                    }
                }

                if (result is ApiError) {
                    val httpStatusCode = result.code
                    val messageOrNull = result.message
                    val trackingSessionId2 = mapOf("error" to (messageOrNull ?: ""))
                    if (analytics != null) {
                        analytics.trackEventWithProps(
                            "RS_SCHEDULED_SESSION_START_FAILED-RemoteSupport",
                            trackingSessionId2
                        )
                    }
                    if (analytics != null) {
                        LogUtils.logFailure("startScheduledSession failed: ", messageOrNull, analytics, "RemoteSupportViewModel")
                    }

                    // -1 marks a network failure
                    val startedErrorRes =
                        if (httpStatusCode == -1)
                            context.getString(
                                R.string.common_network_error_message)
                        else
                            context.getString(
                                R.string.sessions_error_start_scheduled_denied)

                    // For example, code -1 shows the network message and 403 shows the denied one;
                    // unlike delete and end, the error message itself never reaches this snackbar.
                    val event = ShowSnackBarEvent2(startedErrorRes)
                    ComposeHelpers2.viewModelScopeOf(viewModel).launch(block = EffectEmitter(viewModel, event, null, 4))
                }
            }
        }
    }
}
