/*
 * Holds the Remote Support screen's state and turns user intents into state updates, repository
 * calls, analytics events and one-shot effects. At construction, three collectors copy the
 * session, history and favourites flows into DeviceUiState. Session summaries pass through
 * toSessionItem, which works out status flags, an ownership flag and a localized status or overdue
 * label. handleIntent dispatches on the intent type. Network work runs in viewModelScope and
 * reports failure by emitting a snackbar effect, and navigation goes either through the navigator
 * or through emitted effects. Delete, end and cancel are handed to coroutine objects that receive
 * this view model.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.SessionListIntent.RefreshAction
import unnamed.SessionListIntent.StartSession
import unnamed.SessionListIntent.TabSelected

class RemoteSupportViewModel(
    val userSession: AssistUserSession,
    private val sessionRepository: SessionRepository2,
    val historyRepository: HistoryRepository,
    val scheduleRepository: RepositoryHolder,
    val networkMonitor: NetworkMonitor,
    private val connectivityChecker: ConnectivityChecker,
    val navigator: ResourceHolder,
    private val featureFlags: FeatureFlags2,
    private val statusMapper: SessionStatusMapper,
    val eventSink: SessionEventSink,
    private val analyticsTracker: SessionAnalyticsTracker,
    private val commandHandler: RemoteSupportCommandHandler,
    validator: SessionCallbacks,
    val context: Context,
    val detailsFormatter: PreferenceStore,
    val analyticsLogger: ErrorLogger?
) : StateViewModel<DeviceUiState, UiIntent, Disposable3>() {

    var pendingActionCount: Int = 1

    /* What SessionActionCoroutine2 reads, under its names: the session client's calls and the analytics logger. */
    val analytics: ErrorLogger? get() = analyticsLogger
    /**
     * deleteSessionUseCase, endSessionUseCase and scheduledSessions all return the same
     * sessionRepository, so every call made through any of these names reaches that one object.
     */
    val deleteSessionUseCase: SessionRepository2 get() = sessionRepository
    val endSessionUseCase: SessionRepository2 get() = sessionRepository
    val scheduledSessions: SessionRepository2 get() = sessionRepository

    companion object {
        /**
         * Lowercases the id and looks for any of three fixed phrases anywhere in it, so the match
         * ignores case and position. A null id becomes an empty string and matches nothing. For
         * example, "My Demo Session 2" becomes "my demo session 2", which contains "demo session",
         * so the result is true.
         */
        fun isDemoSession(sessionId: String?): Boolean {
            val normalized = sessionId?.lowercase().orEmpty()
            return normalized.contains("demo session") ||
                normalized.contains("share my screen") ||
                normalized.contains("screen share")
        }
    }

    /**
     * A trial counts as licensed. Both flags are read once here, and nothing in this class updates
     * them afterwards, so AddSchedule, EditScheduledSession and the invite sheet use the values
     * seen at creation. loaded starts false so that the first LoadData fetches.
     */
    override fun createInitialState(): DeviceUiState {
        val isLicensed = userSession.isRsLicensed() || userSession.isTrial()
        val isAdmin = userSession.isSuperAdmin()
        return DeviceUiState(
            activeTab = SessionTab.SESSIONS,
            sessions = emptyList(),
            historyItems = emptyList(),
            favorites = emptyList(),
            resolvedUser = "As Technician",
            loaded = false,
            isLicensed = isLicensed,
            isAdmin = isAdmin,
            inviteUrl = null,
            searchQuery = null,
            hasMorePages = false,
            isLoadingPage = false
        )
    }

    /**
     * Three independent collectors run until viewModelScope is cancelled. Each one replaces its
     * whole list on every emission, and nothing orders emissions across the three flows.
     */
    init {
        viewModelScope.launch {
            sessionRepository.sessions.collect { items ->
                updateState {
                    // Each summary is mapped against the current user's email at the time of the
                    // emission. A blank email marks every item as owned. hasMorePages follows the
                    // repository's last page answer.
                    it.copy(sessions = items.map { item -> toSessionItem(item, userSession.email().orEmpty()) }, hasMorePages = sessionRepository.moreAvailable)
                }
            }
        }

        viewModelScope.launch {
            historyRepository.history.collect { items ->
                updateState { it.copy(historyItems = items) }
            }
        }

        viewModelScope.launch {
            scheduleRepository.favorites.collect { items ->
                updateState { it.copy(favorites = items) }
            }
        }
    }

    /**
     * Branches that launch coroutines return at once, so their results arrive later through the
     * collectors, updateState or emitted effects. An intent type not listed in this when does
     * nothing.
     */
    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is TabSelected -> {
                // The tab enum's toString value is sent to analytics before the state changes.
                val params = mapOf("tab" to intent.tab.toString())
                analyticsLogger?.trackEventWithProps("RS_TAB_SELECTED-RemoteSupport", params)
                updateState {
                    it.copy(activeTab = intent.tab)
                }
            }

            is SearchQueryChanged -> {
                // Any query change, including a null query, forces the sessions tab, so search
                // results always appear on the sessions list whichever tab was active.
                updateState {
                    it.copy(activeTab = SessionTab.SESSIONS, searchQuery = intent.query)
                }
            }

            is LoadData -> {
                // loaded becomes true only after all three refreshes have returned, so this check
                // skips LoadData only once a first load has completed.
                if (!currentState.loaded) {
                    analyticsLogger?.logMessage(LogLevel.INFO, "RemoteSupportViewModel", "Loading Remote Support data", null)
                    viewModelScope.launch {
                        // The refreshes run one after another: sessions, then history, then
                        // favourites. Should one throw, the later refreshes and the loaded update
                        // are skipped.
                        sessionRepository.refresh()
                        historyRepository.refresh()
                        scheduleRepository.refresh()
                        updateState { it.copy(loaded = true) }
                    }
                }
            }

            is RefreshAction -> {
                // Runs the same three refreshes whatever loaded is and leaves the flag alone. The
                // new data reaches the state through the init collectors.
                viewModelScope.launch {
                    sessionRepository.refresh()
                    historyRepository.refresh()
                    scheduleRepository.refresh()
                }
            }

            is RetrySignal -> {
                // Loads the next page only when no page load is running and the last page answer
                // said more exist. isLoadingPage is set before the launch, so a second signal
                // arriving at once sees true and does nothing.
                val s = state.value
                if (!s.isLoadingPage && s.hasMorePages) {
                    updateState { it.copy(isLoadingPage = true) }
                    viewModelScope.launch {
                        // finally clears isLoadingPage even when loadNextPage throws or the
                        // coroutine is cancelled. hasMorePages is refreshed by the sessions
                        // collector when the repository emits.
                        try { sessionRepository.loadNextPage() } finally { updateState { it.copy(isLoadingPage = false) } }
                    }
                }
            }

            is StartSession -> {
                analyticsLogger?.trackEvent("RS_START_SESSION_TAPPED-RemoteSupport")
                logEventWithAttributes(analyticsLogger, "RS_PAGE_START_SESSION-FeatureCount")
                // Both analytics calls fire before the session request. The outcome is handled
                // inside startSession.
                startSession(null)
            }

            is JoinSession -> {
                // On success the navigator first gets the joined id and then selects the join
                // destination. On failure the error itself is dropped and a generic message is
                // shown.
                val id = intent.sessionId
                val params = mapOf("sessionId" to id)
                analyticsLogger?.trackEventWithProps("RS_JOIN_SESSION_TAPPED-RemoteSupport", params)
                logEventWithAttributes(analyticsLogger, "RS_PAGE_SESSION_LIST_START_SCHEDULE_SESSION-FeatureCount")
                viewModelScope.launch {
                    val res = sessionRepository.joinBySessionId(id, userSession.userId())
                    res.fold(
                        onSuccess = {
                            navigator.setSessionJoinSuccessfulWithSessionId(id)
                            navigator.selectJoinWithUrlDestination()
                        },
                        onFailure = {
                            val msg = context.getString(R.string.sessions_error_generic)
                            emitEffect(ShowSnackBarEvent2(msg))
                        }
                    )
                }
            }

            is StartScheduledSession -> {
                val params = mapOf("scheduleId" to intent.scheduleId)
                analyticsLogger?.trackEventWithProps("RS_START_SCHEDULED_SESSION_TAPPED-RemoteSupport", params)
                logEventWithAttributes(analyticsLogger, "RS_PAGE_SESSION_LIST_START_SCHEDULE_SESSION-FeatureCount")
                // Finds the first listed session whose digest equals the requested session id or
                // whose scheduleId equals the requested schedule. Blank request values are
                // ignored, so two blank inputs match nothing. For example, sessionId "" and
                // scheduleId "S1" matches an item with scheduleId "S1" whatever its digest is.
                val requestedId = intent.sessionId
                val requestedSchedule = intent.scheduleId
                val matchedSession = currentState.sessions.firstOrNull {
                    (requestedId.isNotBlank() && it.digest == requestedId) ||
                        (requestedSchedule.isNotBlank() && it.scheduleId == requestedSchedule)
                }
                // When no listed session matches, the request goes to the repository without the
                // type check. The check applies only to sessions already in the state.
                if (matchedSession != null) {
                    // The type is trimmed and lowercased before comparison. " Remote Support "
                    // becomes "remote support" and is allowed. Any other type shows the snackbar
                    // and returns before a network call.
                    val normalizedType = matchedSession.sessionType.trim().lowercase()
                    val isRemoteSupport = listOf("rs", "remote support", "remote_support").contains(normalizedType)
                    // Only remote support sessions can be started from here
                    if (!isRemoteSupport) {
                        emitEffect(ShowSnackBarEvent2(context.getString(R.string.sessions_error_demo_unavailable)))
                        return
                    }
                }
                viewModelScope.launch {
                    // The schedule id is passed first and the session id second. A success with a
                    // null sessionId navigates with an empty string.
                    val res = sessionRepository.startScheduledSession(requestedSchedule, requestedId)
                    res.fold(
                        onSuccess = { result ->
                            emitEffect(NavigateToScheduleSession(result.sessionId ?: ""))
                        },
                        onFailure = {
                            val msg = context.getString(R.string.sessions_error_generic)
                            emitEffect(ShowSnackBarEvent2(msg))
                        }
                    )
                }
            }

            is FavoriteToggle -> {
                // intent.isFavorite only chooses which analytics counts are logged. Whether the
                // item is added or removed comes from currentFavoriteState, which is worked out
                // from the state below.
                val id = intent.id
                val e = intent.isFavorite
                val historyItem = state.value.historyItems.firstOrNull { it.id == id }
                val existingFav = state.value.favorites.firstOrNull { it.id == id }

                if (e) {
                    logEventWithAttributes(analyticsLogger, "RS_PAGE_FAVORITES_LIST_REMOVE_FROM_FAVORITES-FeatureCount")
                } else {
                    logEventWithAttributes(analyticsLogger, "RS_PAGE_HISTORY_LIST_ADD_TO_FAVORITIES-FeatureCount")
                    if (existingFav != null || (historyItem != null && historyItem.isFavorite)) {
                        logEventWithAttributes(analyticsLogger, "RS_PAGE_HISTORY_LIST_REMOVE_FROM_FAVORITES-FeatureCount")
                    }
                }

                // The email comes from the history entry first, then the favourites entry. An id
                // found in neither list leaves the empty string, which goes to isValidEmail. A
                // rejected email shows a snackbar and stops before any state change.
                val cachedEmail = historyItem?.email ?: existingFav?.email ?: ""
                if (!isValidEmail(cachedEmail)) {
                    val msg = context.getString(R.string.session_history_error_favourite_no_email)
                    emitEffect(ShowSnackBarEvent2(msg))
                    return
                }

                // True when the id is in favourites or its history entry is flagged. Only the
                // history flag is flipped at once; the favourites list changes only after the
                // server answers. For example, an id present only in favourites gives true, and
                // its history row, if any, turns unflagged.
                val currentFavoriteState = existingFav != null || (historyItem != null && historyItem.isFavorite)
                setState { current ->
                    current.copy(historyItems = current.historyItems.map { item ->
                        if (item.id == id) item.copy(isFavorite = !currentFavoriteState) else item
                    })
                }

                viewModelScope.launch {
                    // The state before the toggle is passed to the repository. On success a
                    // removal filters the favourites list locally and an addition refreshes
                    // favourites. On failure the history flag is set back to the earlier value and
                    // an error snackbar is shown.
                    val res = sessionRepository.setFavorite(cachedEmail, id, currentFavoriteState)
                    res.fold(
                        onSuccess = {
                            if (currentFavoriteState) {
                                // A removal drops the entry here; an addition reloads the
                                // favourites from the server.
                                updateState { it.copy(favorites = it.favorites.filterNot { f -> f.id == id }) }
                            }
                            if (!currentFavoriteState) scheduleRepository.refresh()
                        },
                        onFailure = {
                            updateState { current ->
                                current.copy(historyItems = current.historyItems.map { item ->
                                    if (item.id == id) item.copy(isFavorite = currentFavoriteState) else item
                                })
                            }
                            val msg = context.getString(R.string.session_history_error_favourite_update)
                            emitEffect(ShowSnackBarEvent2(msg))
                        }
                    )
                }
            }

            is ConnectFromFavourites -> {
                analyticsLogger?.trackEvent("RS_CONNECT_FROM_FAVOURITES-RemoteSupport")
                logEventWithAttributes(analyticsLogger, "RS_PAGE_FAVORITES_LIST_CONNECT_AGAIN-FeatureCount")
                // Looks up the favourite by id and starts a session with its email. An unknown id
                // passes null, which is the same as a plain StartSession.
                startSession(currentState.favorites.firstOrNull { it.id == intent.sessionId }?.email)
            }

            is AddSchedule -> {
                // Unlicensed users get an upgrade prompt carrying the admin flag, so the prompt
                // can differ for admins. Licensed users get the Add schedule effect.
                if (currentState.isLicensed) {
                    analyticsLogger?.trackEvent("SCHEDULE_TAPPED-Home")
                    logEventWithAttributes(analyticsLogger, "RS_PAGE_SESSION_LIST_ADD_SCHEDULE-FeatureCount")
                    emitEffect(ScheduleAction.Add)
                } else {
                    analyticsLogger?.trackEvent("UPGRADE_PROMPT_SHOWN-Home")
                    emitEffect(ShowUpgradePrompt(currentState.isAdmin))
                }
            }

            is ConnectSession -> {
                // The intent carries the list item id, which toSessionItem sets to the digest or,
                // failing that, the session id. The item's non-blank sessionId is preferred and
                // the raw id is used otherwise. For example, item "d1" with sessionId "123" calls
                // behaviorConnect("123", "d1"), and an unknown id "x" calls ("x", "x").
                val id = intent.sessionId
                val existingSession = currentState.sessions.firstOrNull { it.id == id }
                val resolvedSessionId = existingSession?.sessionId?.takeIf { it.isNotBlank() } ?: id

                viewModelScope.launch {
                    commandHandler.behaviorConnect(resolvedSessionId, id)
                }
            }

            is ConnectSessionAlt -> {
                // Resolves the id the same way as ConnectSession but calls the alternate connect
                // behavior.
                val id = intent.sessionId
                val existingSession = currentState.sessions.firstOrNull { it.id == id }
                val resolvedSessionId = existingSession?.sessionId?.takeIf { it.isNotBlank() } ?: id

                viewModelScope.launch {
                    commandHandler.behaviorConnectAlt(resolvedSessionId, id)
                }
            }

            is ResumeSession -> {
                val sessionId = intent.sessionId
                viewModelScope.launch {
                    // Success needs no action here. Only a failure produces a snackbar.
                    sessionRepository.resumeSession(sessionId).onFailure {
                        emitEffect(ShowSnackBarEvent2(context.getString(R.string.sessions_error_generic)))
                    }
                }
            }

            is EditScheduledSession -> {
                // The analytics event is sent before the licence check, so it is counted for
                // unlicensed users as well.
                val params = mapOf("digest" to intent.digest)
                analyticsLogger?.trackEventWithProps("RS_EDIT_SCHEDULED_SESSION_TAPPED-RemoteSupport", params)
                if (currentState.isLicensed) {
                    logEventWithAttributes(analyticsLogger, "RS_PAGE_SESSION_LIST_EDIT_SCHEDULE_SESSION-FeatureCount")
                    emitEffect(NavigateToEditScheduleDestination(intent.digest, intent.scheduleId))
                } else {
                    analyticsLogger?.trackEvent("UPGRADE_PROMPT_SHOWN-Home")
                    emitEffect(ShowUpgradePrompt(currentState.isAdmin))
                }
            }

            is CancelScheduledSession -> viewModelScope.launch { SessionCoroutine2(this@RemoteSupportViewModel, intent.scheduleId, 0).invokeSuspend() }

            is InviteToSession -> {
                val params = mapOf("sessionId" to intent.sessionId)
                analyticsLogger?.trackEventWithProps("RS_INVITE_TO_SESSION_TAPPED-RemoteSupport", params)
                logEventWithAttributes(analyticsLogger, "RS_PAGE_SESSION_LIST_START_SCHEDULE_SESSION-FeatureCount")
                emitEffect(InviteRequest2(intent.sessionId))
            }

            is OpenInviteSheet -> {
                val params = mapOf("sessionId" to intent.rawSessionId)
                analyticsLogger?.trackEventWithProps("RS_INVITE_SHEET_OPENED-RemoteSupport", params)
                val sessionId = intent.rawSessionId
                val domain = userSession.prefs.getString("join_domain", null) ?: "join.example"

                val inviteLink = "https://$domain/$sessionId"
                // The link is kept in state as inviteUrl and is also sent in the sheet effect
                // together with the licence and admin flags.
                updateState { it.copy(inviteUrl = inviteLink) }

                emitEffect(InviteSheetData(inviteLink, currentState.isLicensed, currentState.isAdmin))
            }

            is ConnectFromHistory -> {
                analyticsLogger?.trackEvent("RS_CONNECT_FROM_HISTORY-RemoteSupport")
                logEventWithAttributes(analyticsLogger, "RS_PAGE_HISTORY_LIST_CONNECT_AGAIN-FeatureCount")
                // Starts a session with the matched history entry's email. An unknown id passes
                // null.
                startSession(currentState.historyItems.firstOrNull { it.id == intent.sessionId }?.email)
            }

            is DeleteSession -> viewModelScope.launch(block = SessionActionCoroutine2(0, this, intent.sessionId, intent.itemId))

            is EndSession -> viewModelScope.launch(block = SessionActionCoroutine2(1, this, intent.sessionId, intent.itemId))

            is SessionNotes -> {
                logEventWithAttributes(analyticsLogger, "RS_PAGE_HISTORY_LIST_SESSION_NOTES-FeatureCount")
                // Logs a feature count and emits the notes request; the state is left unchanged.
                emitEffect(NotesRequest(intent.sessionId))
            }
        }
    }

    /**
     * StartSession passes null. The favorites and history entries pass the chosen entry's customer email.
     */
    fun startSession(sessionId: String?) {
        // On success the repository's returned sessionId goes to the navigator. On failure a
        // generic snackbar is emitted.
        viewModelScope.launch {
            val sessionsResult = sessionRepository.startSession(sessionId)
            sessionsResult.fold(
                onSuccess = {
                    navigator.createSessionNavigation(it.sessionId)
                },

                onFailure = {
                    val msg = context.getString(R.string.sessions_error_generic)
                    emitEffect(ShowSnackBarEvent2(msg))
                }
            )
        }
    }

    /**
     * The caller in init passes the signed-in user's email as userId, so ownership here compares
     * emails.
     */
    fun toSessionItem(summary: SessionSummary, userId: String): DeviceItem2 {
        val rawStatus = summary.sessionStatus
        val sessionId = summary.sessionId
        val digest = summary.digest
        val technicianEmail = summary.technicianEmail
        val scheduleId = summary.scheduleId

        val scheduledEpoch = summary.sessionTime

        // A session counts as scheduled when its status is missing, blank or YET_TO_START and it
        // has a non-blank schedule id. For example, YET_TO_START with an empty scheduleId is not
        // scheduled and falls to the default "yet to join" label.
        val isScheduled = (rawStatus.isNullOrBlank() || rawStatus == "YET_TO_START") && !scheduleId.isNullOrBlank()
        val technicianTrimmed = technicianEmail?.trim() ?: ""
        val userTrimmed = userId.trim()
        val ownerMatch = technicianTrimmed.isBlank() || userTrimmed.isBlank() ||
            technicianTrimmed.equals(userTrimmed, ignoreCase = true)

        // The scheduled check is tested first, so a scheduled session never gets a status-string
        // label, even when its status is YET_TO_START.
        val statusLabel = when {
            isScheduled -> {
                // Scheduled sessions past their start time show how long they are overdue
                val startMillis = parseEpochMillis(scheduledEpoch)
                // An unparsable start time or one not yet passed yields an empty label rather than
                // a status text.
                val delayLabel = if (startMillis != null) {
                    val elapsed = System.currentTimeMillis() - startMillis
                    if (elapsed > 0L) {
                        val resources = context.resources
                        // Elapsed minutes are floored and bucketed as under 60, under 1440 (one
                        // day), under 10080 (one week), or weeks. For example, 90 minutes gives 1
                        // hour, 14400 minutes gives 1 week, and 30 seconds is shown as 1 minute.
                        val minutes = elapsed / 60000L
                        val duration = if (minutes < 60L) {
                            val count = (if (minutes < 1L) 1L else minutes).toInt()
                            resources.getQuantityString(R.plurals.duration_minutes, count, count)
                        } else if (minutes < 1440L) {
                            val count = (minutes / 60L).toInt()
                            resources.getQuantityString(R.plurals.duration_hours, count, count)
                        } else if (minutes < 10080L) {
                            val count = (minutes / 1440L).toInt()
                            resources.getQuantityString(R.plurals.duration_days, count, count)
                        } else {
                            val count = (minutes / 10080L).toInt()
                            resources.getQuantityString(R.plurals.duration_weeks, count, count)
                        }
                        context.getString(R.string.sessions_status_delayed_by, duration)
                    } else {
                        null
                    }
                } else {
                    null
                }
                delayLabel ?: ""
            }
            // Any status not listed here, including YET_TO_START without a schedule id, falls to
            // the default "yet to join" label.
            rawStatus == "INITIATED" -> context.getString(R.string.sessions_status_yet_to_join)
            rawStatus == "CUSTOMER_WAITING" || rawStatus == "TECHNICIAN_WAITING" ->
                context.getString(R.string.sessions_status_customer_waiting)
            rawStatus == "ONGOING" -> context.getString(R.string.sessions_status_in_session)
            rawStatus == "CLOSED" -> context.getString(R.string.sessions_status_completed)
            rawStatus == "EXPIRED" -> context.getString(R.string.sessions_status_expired)
            else -> context.getString(R.string.sessions_status_yet_to_join)
        }

        // The id prefers a non-blank digest over sessionId, which is the key that ConnectSession
        // and ConnectSessionAlt look up. A non-numeric sessionTime gives scheduledTimeMs 0. Each
        // boolean flag is set by an exact status string, so at most one of them is true.
        return DeviceItem2(
            id = digest?.takeIf { it.isNotBlank() } ?: sessionId.orEmpty(),
            digest = digest.orEmpty(),
            sessionId = sessionId.orEmpty(),
            scheduleId = scheduleId.orEmpty(),
            serverStartEpoch = formatDateTime(scheduledEpoch),
            scheduledTimeMs = scheduledEpoch?.toLongOrNull() ?: 0L,
            supportHeadline = summary.title.orEmpty(),
            customerEmail = summary.customerEmail.orEmpty(),
            technicianId = technicianEmail.orEmpty(),
            statusLabel = statusLabel,
            isScheduled = isScheduled,
            isReady = rawStatus == "INITIATED",
            isWaiting = rawStatus == "CUSTOMER_WAITING" || rawStatus == "TECHNICIAN_WAITING",
            isLive = rawStatus == "ONGOING",
            isClosed = rawStatus == "CLOSED",
            isOffline = rawStatus == "EXPIRED",
            isOwner = ownerMatch,
            sessionType = summary.sessionType?.trim().orEmpty()
        )
    }
}
