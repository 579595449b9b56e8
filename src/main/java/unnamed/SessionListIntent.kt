package unnamed

/** What the remote support home sends to RemoteSupportViewModel (besides OpenInviteSheet). */
interface SessionListIntent : UiIntent {
    /* Nested because other screens have intents of the same names; the view model imports these. */

    data class TabSelected(val tab: SessionTab) : SessionListIntent

    /** The start-session button. */
    object StartSession : SessionListIntent

    /** Refreshes sessions, history and favourites. */
    object RefreshAction : SessionListIntent
}

/** Loads the three lists once. */
object LoadData : SessionListIntent

/** Asks for the next page of sessions. */
object RetrySignal : SessionListIntent

data class JoinSession(val sessionId: String) : SessionListIntent

data class StartScheduledSession(val sessionId: String, val scheduleId: String) : SessionListIntent

data class FavoriteToggle(val id: String, val isFavorite: Boolean) : SessionListIntent

data class ConnectFromFavourites(val sessionId: String) : SessionListIntent

object AddSchedule : SessionListIntent

data class ConnectSession(val sessionId: String) : SessionListIntent

data class ConnectSessionAlt(val sessionId: String) : SessionListIntent

data class ResumeSession(val sessionId: String) : SessionListIntent

data class EditScheduledSession(val digest: String, val scheduleId: String) : SessionListIntent

/** Cancels the scheduled session [scheduleId] (SessionCoroutine2 kind 0: DELETE api/v2/session/schedule/{id}). */
data class CancelScheduledSession(val scheduleId: String) : SessionListIntent

data class InviteToSession(val sessionId: String) : SessionListIntent

data class ConnectFromHistory(val sessionId: String) : SessionListIntent

data class SessionNotes(val sessionId: String) : SessionListIntent

/** Deletes or ends the session [sessionId] (POST api/v2/session/delete, api/v2/session/end); [itemId] is its row. */
data class DeleteSession(val sessionId: String, val itemId: String) : SessionListIntent

data class EndSession(val sessionId: String, val itemId: String) : SessionListIntent

/* One-off effects of RemoteSupportViewModel. */

data class NavigateToScheduleSession(val sessionId: String) : NavigationDestination()

/** Scheduling actions. */
abstract class ScheduleAction : Disposable3 {
    object Add : ScheduleAction()
}

/** Scheduling needs a licence; [isAdmin] chooses the upgrade text. */
data class ShowUpgradePrompt(val isAdmin: Boolean) : Disposable3

data class InviteRequest2(val sessionId: String) : Disposable3

data class InviteSheetData(val inviteLink: String, val isLicensed: Boolean, val isAdmin: Boolean) : Disposable3

data class NotesRequest(val sessionId: String) : Disposable3
