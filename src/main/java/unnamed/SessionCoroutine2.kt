/*
 * Runs one of six session operations against remote repositories and turns the outcome into
 * view-model state, analytics events and UI effects. `stateIndex` picks the branch in
 * `invokeSuspend`: 0 deletes a scheduled session, 1 joins, 2 and 3 hand back raw results, 4
 * replaces the session list, and any other value starts a new session. `sessionId` is the key each
 * branch sends, and the session-list branch overwrites it with the organization id before mapping
 * items. Each request yields an `ApiSuccess` or `ApiError` that drives the branch, and snackbars
 * and events are emitted from separate launches in the view model's scope.
 */
package unnamed

import com.zoho.assist.R
import java.util.Collections
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.NetworkResultMapper as RequestHelper

/**
 * `stateIndex` fixes the operation for the object's lifetime, while `sessionId` is a `var` because
 * `loadSessionList` replaces it.
 */
class SessionCoroutine2(
    private val viewModel: RemoteSupportViewModel,
    private var sessionId: String,
    private val stateIndex: Byte
) {

    // The session list variant reads its key from the user session before the request
    constructor(viewModel: RemoteSupportViewModel) : this(viewModel, "", 4)

    /**
     * Branches 2 and 3 return the request result to the caller; the other branches emit their own
     * effects and return Unit. A value outside 0..4, such as 5 or -1, falls through to
     * `startSession`.
     */
    suspend fun invokeSuspend(): Any? {
        return when (stateIndex.toInt()) {
            0 -> {
                deleteScheduledSession()
            }

            1 -> {
                joinSession()
            }

            2 -> {
                loadSessionsAsTechnician()
            }

            3 -> {
                loadSessionsPage()
            }

            4 -> {
                loadSessionList()
            }

            else -> {
                startSession()
            }
        }
    }

    /**
     * On success it records analytics, dispatches a state update for the schedule id and asks the
     * user session to refresh. On failure it logs the error and shows a snackbar built from the
     * error code and message.
     */
    private suspend fun deleteScheduledSession() {
        // sessionId === scheduleId for scheduled sessions
        val scheduleId: String = sessionId
        val analytics = viewModel.analyticsLogger
        val repository =
            viewModel.eventSink.api
        val schedParams = SessionRequest(repository, scheduleId, 0)
        when (val result =
            RequestHelper.executeRequest { schedParams.run() }) {
            is ApiSuccess -> {
                // `Collections.singletonMap` returns an immutable one-entry map even though the
                // declared type is `MutableMap`, so nothing may add to it.
                val props: MutableMap<String, String?> =
                    Collections.singletonMap("scheduleId", scheduleId)
                analytics?.trackEvent("RS_SCHEDULED_SESSION_DELETED-RemoteSupport", props)
                logEventWithAttributes(analytics, "RS_PAGE_SESSION_LIST_CANCLE_SCHEDULE_SESSION-FeatureCount")
                viewModel.dispatch(StateUpdateAction(scheduleId, 17))
                viewModel.userSession.emitRefresh()
            }

            is ApiError -> {
                // A null error message becomes an empty string so the analytics map never carries
                // a null value.
                val errorMsg: String = result.message ?: ""

                val props: MutableMap<String, String?> =
                    Collections.singletonMap("error", errorMsg)
                analytics?.trackEvent("RS_SCHEDULED_SESSION_DELETE_FAILED-RemoteSupport", props)
                // The failure log needs a non-null logger, unlike the optional `trackEvent` calls
                // above.
                if (analytics != null) {
                    LogUtils.logFailure("deleteScheduledSession failed: ", result.message, analytics, "RemoteSupportViewModel")
                }
                val ctx = viewModel.context
                val clientMessage = StringFormatter.format(ctx,
                    R.string.sessions_error_cancel, ctx, result.code, result.message)
                // The effect is emitted from a new coroutine in the view model's scope, so this
                // request coroutine finishes without waiting for the snackbar to be delivered.
                ScopeUtils.viewModelScope(viewModel).launch {
                    viewModel.emitEffect(ShowSnackBarEvent2(clientMessage))
                }
            }
        }
    }

    /**
     * A success whose response carries `info` is still treated as a refusal and only shows its
     * message. Only a success with null `info` counts as joined, logs analytics and emits
     * `JoinedEvent`.
     */
    private suspend fun joinSession() {
        val sessionId2: String = sessionId
        val ctx = viewModel.context
        val analytics = viewModel.analyticsLogger
        when (val result =
            SessionStartHolder.join(viewModel.navigator.resource, sessionId2)) {
            is ApiSuccess -> {
                val response: SessionStartResponse =
                    result.value as SessionStartResponse
                val session: SessionStartSession? = response.info
                if (session != null) {
                    val errMessage: String? = session.message
                    // my screen only for web apps
                    val clientMessage: String = if (RemoteSupportViewModel.isDemoSession(errMessage)) {
                        ctx.getString(R.string.sessions_error_share_my_screen_web_only)
                    } else {
                        errMessage ?: ctx.getString(R.string.sessions_error_join)
                    }
                    ScopeUtils.viewModelScope(viewModel).launch {
                        viewModel.emitEffect(ShowSnackBarEvent2(clientMessage))
                    }
                } else {
                    val props: MutableMap<String, String?> =
                        Collections.singletonMap("sessionId", sessionId2)
                    analytics?.trackEvent("RS_SESSION_JOINED-RemoteSupport", props)
                    analytics?.trackEvent("SESSION_STARTED-FeatureCount")
                    analytics?.log(LogLevel.INFO, "RemoteSupportViewModel", "Joining session: " + sessionId2, null)
                    ScopeUtils.viewModelScope(viewModel).launch {
                        viewModel.emitEffect(
                            JoinedEvent(sessionId2)
                        )
                    }
                }
            }

            is ApiError -> {
                val errorMsg: String = result.message ?: ""
                val props: MutableMap<String, String?> =
                    Collections.singletonMap("error", errorMsg)
                analytics?.trackEvent("RS_SESSION_JOIN_FAILED-RemoteSupport", props)
                if (analytics != null) {
                    LogUtils.logFailure("joinSession failed: ", result.message, analytics, "RemoteSupportViewModel")
                }
                // The same demo check runs on error results, so a refused join and a failed
                // request show the same web-only text.
                val clientMessage: String = if (RemoteSupportViewModel.isDemoSession(result.message)) {
                    ctx.getString(R.string.sessions_error_share_my_screen_web_only)
                } else {
                    StringFormatter.format(ctx,
                        R.string.sessions_error_join, ctx, result.code, result.message)
                }
                ScopeUtils.viewModelScope(viewModel).launch {
                    viewModel.emitEffect(ShowSnackBarEvent2(clientMessage))
                }
            }
        }
    }

    /**
     * The history tab label picks the owner type: "As Technician" gives "rs", "As Viewer" gives
     * "viewer", and any other label gives an empty string. The result of `executeRequest` is
     * returned unchanged for the caller to interpret.
     */
    private suspend fun loadSessionsAsTechnician(): Any? {
        val asTechRepo: HistoryRepository =
            viewModel.historyRepository
        val historyTab = viewModel.state.value.resolvedUser
        val ownerType = when (historyTab) {
            "As Technician" -> "rs"
            "As Viewer" -> "viewer"
            else -> ""
        }
        val sessionId2 = sessionId
        val sessionHistOpts = SessionCoroutine(1, asTechRepo.api, ownerType, sessionId2)
        return RequestHelper.executeRequest(sessionHistOpts)
    }

    /**
     * `sessionId` serves as the search keyword here. The 20 passed along matches the full-page
     * threshold that `loadSessionList` checks.
     */
    private suspend fun loadSessionsPage(): Any? {
        val schedRepo
                : RepositoryHolder = viewModel.scheduleRepository
        val keyword = sessionId
        val scheduledSessionPlan = SessionCoroutine3(schedRepo.api, 1, 20, keyword)
        return RequestHelper.executeRequest(scheduledSessionPlan)
    }

    /**
     * Fetches the department's scheduled sessions and replaces the list in state; nothing is
     * emitted on either path.
     */
    private suspend fun loadSessionList() {
        val session = viewModel.userSession
        val departmentId =
            session.getDepartmentId()
        val orgId = session.getOrgId().orEmpty()
        // Overwrites `sessionId` with the organization id, or an empty string when absent, and
        // every item mapping below receives that value.
        sessionId = orgId

        val schedRepo = viewModel.scheduleRepository
        val schedParams = SessionCoroutine3(schedRepo.api, 1, 20, departmentId)
        val result =
            RequestHelper.executeRequest(schedParams)
        // Only success changes state; an `ApiError` leaves the current list as it is and shows no
        // message.
        if (result is ApiSuccess) {
            val summaries = result.value as List<SessionSummary>
            val items: List<DeviceItem2> =
                summaries.map { viewModel.toSessionItem(it, sessionId) }
            // deduplicate items
            val seen = HashSet<String>()
            val uniqueItems: MutableList<DeviceItem2> =
                ArrayList()
            for (item in items) {
                if (seen.add(item.id)) {
                    uniqueItems.add(item)
                }
            }
            // Sorting runs after deduplication, so the comparator only ever sees unique ids.
            val sortedItems = uniqueItems.sortedWith(SortKeyComparator(18))
            viewModel.pendingActionCount = 1
            // `hasMorePages` counts the raw summaries before deduplication: 20 summaries means
            // another page may exist, 19 means the end.
            viewModel.mutableState().update { current ->
                current.copy(
                    sessions = sortedItems,
                    hasMorePages = summaries.size >= 20,
                )
            }
        }
    }

    /**
     * Creates a session for the current department. An error is sorted into a plan-upgrade prompt,
     * a count-exhausted prompt or a generic snackbar, and each of these paths ends the method.
     */
    private suspend fun startSession() {
        val ctx = viewModel.context
        val prefs = viewModel.detailsFormatter
        val session = viewModel.userSession
        val analytics = viewModel.analyticsLogger
        val departmentId = session.getDepartmentId()
        val startParams = SessionCoroutine(4, viewModel.networkMonitor.sessionStore, sessionId, departmentId)
        when (val result =
            RequestHelper.executeRequest(startParams)) {
            is ApiSuccess -> {
                val sessionId: String? = (result.value as RemoteSupportResult).sessionId
                // A success with a null session id ends the method without any event or analytics.
                if (sessionId != null) {
                    val now = System.currentTimeMillis()
                    // The expiry is 900000 ms, fifteen minutes, after now; a `now` of 1,000,000
                    // stores "1900000".
                    val expiry = now + 900000L
                    // A blank id skips storing the expiry but still records analytics and emits
                    // `SessionStartedEvent`.
                    if (sessionId.isNotBlank()) {
                        prefs.putString("invite_session_expires_" + sessionId, expiry.toString())
                    }
                    val props: MutableMap<String, String?> =
                        Collections.singletonMap("source", "sessions_tab")
                    analytics?.trackEvent("RS_SESSION_CREATED-RemoteSupport", props)
                    // The flag is written before the event is logged, so the first-session event
                    // fires once for as long as the stored preference stays true.
                    if (!prefs.getBoolean("legacy_first_rs_session_tracked", false)) {
                        prefs.putBoolean("legacy_first_rs_session_tracked", true)
                        logEventWithAttributes(analytics, "FIRST_TIME_RS_SESSION_AFTER_FIRST_LOGIN-FeatureCount")
                    }
                    analytics?.trackEvent("SESSION_STARTED-FeatureCount")
                    ScopeUtils.viewModelScope(viewModel).launch {
                        viewModel.emitEffect(SessionStartedEvent(sessionId))
                    }
                }
            }

            is ApiError -> {
                val errorMsg: String =
                    result.message ?: ""
                // `getSessionErrorType` classifies first, and the keyword checks below only matter
                // when it returns `NONE`.
                val sessionErrorType: SessionErrorType = getSessionErrorType(result.code, result.message)
                // fallback: check raw message keywords
                val code402 = result.code == 402
                val msgIsUpgrade =
                    result.message?.contains("upgrade", true) == true
                val msgIsLimit =
                    result.message?.contains("limit", true) == true
                val msgIsPlan = result.message?.contains("plan", true) == true
                // A `NONE` type with code 402 or a message containing "upgrade", "limit" or "plan"
                // in any case counts as an upgrade error. Code 500 with "Session limit reached"
                // emits `PlanUpgradeEvent`, while code 402 with a non-`NONE` type falls through to
                // the checks below.
                val isUpgradeError = sessionErrorType == SessionErrorType.NONE &&
                        (code402 || msgIsUpgrade || msgIsLimit || msgIsPlan)
                if (isUpgradeError) {
                    analytics?.trackEvent("RS_SESSION_UPGRADE_REQUIRED-RemoteSupport")
                    ScopeUtils.viewModelScope(viewModel).launch {
                        viewModel.emitEffect(
                            PlanUpgradeEvent
                        )
                    }
                    // Returning here skips the failure analytics and the generic snackbar.
                    return
                }
                // The prompt's content depends on whether the user already holds a paid edition.
                if (sessionErrorType == SessionErrorType.COUNT_EXHAUSTED) {
                    analytics?.trackEvent("RS_SESSION_UPGRADE_REQUIRED-RemoteSupport")
                    val isPaidEdition: Boolean = session.hasPaidEdition()
                    ScopeUtils.viewModelScope(viewModel).launch {
                        viewModel.emitEffect(UpgradeRequiredEvent(isPaidEdition))
                    }
                    return
                }
                val props: MutableMap<String, String?> =
                    Collections.singletonMap("error", errorMsg)
                analytics?.trackEvent("RS_SESSION_CREATE_FAILED-RemoteSupport", props)
                if (analytics != null) {
                    LogUtils.logFailure("startSession failed: ", result.message, analytics, "RemoteSupportViewModel")
                }
                // Remaining errors pass the generic start template to `getSessionErrorMessage`
                // together with the code and message.
                val errorTemplate = ctx.getString(R.string.sessions_error_start)
                val clientMessage: String = ctx.getSessionErrorMessage(
                    result.code, result.message, errorTemplate
                )
                ScopeUtils.viewModelScope(viewModel).launch {
                    viewModel.emitEffect(ShowSnackBarEvent2(clientMessage))
                }
            }
        }
    }
}
