package unnamed

/*
 * What SessionCoroutine's kinds return, each field taken from the answer's DTO in the order the
 * request maps it.
 */

/** Kind 0: the scheduled session, null when the answer holds none. */
data class ScheduleResult(val details: ScheduleDetails?)

/** A scheduled session's title, identity, time, schedule id, customer, reminder, time zone and description. */
data class ScheduleDetails(
    val title: String?,
    val identity: String?,
    val scheduleTime: Long?,
    val scheduleId: String?,
    val customerEmail: String?,
    val reminder: Long?,
    val timeZone: String?,
    val description: String?,
)

/** Kind 1: one recent session of the history. */
data class HistoryItem(
    val agentEmail: String?,
    val viewerEmail: String?,
    val sessionId: Long?,
    val title: String?,
    val duration: Long?,
    val favourite: Boolean?,
    val sessionType: String?,
    val sessionNotes: String?,
    val tsid: Long?,
    val displayName: String?,
    val createdTime: String?,
    val startTime: Long?,
    val initType: String?,
)

/** Kind 2: the session detail's SMS invite settings, null when the answer holds none. */
data class SessionInfoResult(val smsInvite: SmsInviteInfo?)

data class SmsInviteInfo(val isConsent: Boolean?, val isPrivacySettingEnabled: Boolean?)

/** Kind 3: the unattended connection's session key. */
data class RemoteAccessResult(val sessionId: String?)

/** The other kinds: the created support session. */
data class RemoteSupportResult(
    val sessionId: String?,
    val customerUrl: String?,
    val technicianUrl: String?,
    val authKey: String?,
)
