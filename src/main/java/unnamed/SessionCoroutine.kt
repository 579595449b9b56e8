/*
 * Sends HTTP requests to the session API on the repository's shared Ktor client and maps the
 * decoded response objects into the app's own result types. Each instance is a suspend function
 * object, and invoking it runs exactly one request, chosen by kind. The two string fields change
 * meaning per call: token is a schedule id, history type, session token, resource id or customer
 * email, and departmentId is a department except in the detail call. Each mapper tolerates a
 * missing representation by returning a null field or an empty list.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.History
import com.zoho.assist.sdk.network.integration.model.dto.HistoryList
import com.zoho.assist.sdk.network.integration.model.dto.RemoteAccessModel
import com.zoho.assist.sdk.network.integration.model.dto.RemoteSupportModel
import com.zoho.assist.sdk.network.integration.model.dto.SessionDetails
import com.zoho.assist.sdk.network.integration.model.dto.SessionInfoResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import unnamed.SessionStartHolder as SessionRepository

// One of five session API calls made on the repository's client; [kind] selects which one.
class SessionCoroutine(
    private val kind: Int,
    private val repository: SessionRepository,
    private val token: String?,
    private val departmentId: String?,
) : suspend () -> Any? {
    /**
     * Any kind other than 0 to 3 falls through to creating a support session; for example, kind 7
     * posts to api/v2/session.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> loadSchedule()
        1 -> loadRecent()
        2 -> loadDetail()
        3 -> connectUnattended()
        else -> createSupportSession()
    }

    private suspend fun loadSchedule(): ScheduleResult {
        // A null token becomes an empty string, so the path ends in "schedule/" instead of
        // containing "null" as the unattended path does.
        val details = repository.client.get(
            "api/v2/session/schedule/{id}".replace("{id}", token ?: "")
        ) {
            // Ktor's parameter skips null values, so a null departmentId adds no query parameter
            // here or in the other calls.
            parameter("department_id", departmentId)
        }.body<SessionDetails>()
        val session = details.representation
        return ScheduleResult(
            session?.let {
                ScheduleDetails(
                    it.contextTitle,
                    it.contextIdentity,
                    it.contextScheduleTime,
                    it.scheduleId,
                    it.contextCustomerEmail,
                    it.contextScheduleReminder,
                    it.contextScheduleTimezone,
                    it.contextScheduleDescription,
                )
            },
        )
    }

    private suspend fun loadRecent(): List<HistoryItem> {
        val history = repository.client.get("api/v2/session/recent") {
            parameter("type", token)
            parameter("department_id", departmentId)
        }.body<HistoryList>()
        // The unchecked cast relies on representation holding History items, and a null list maps
        // to an empty list rather than null.
        @Suppress("UNCHECKED_CAST")
        return (history.representation as List<History>?)?.map { item ->
            HistoryItem(
                item.agentEmail,
                item.viewerEmail,
                item.sessionId,
                item.sessionTitle,
                item.duration,
                item.favourite,
                item.sessionType,
                item.sessionNotes,
                item.tsid,
                item.displayName,
                item.sessionCreatedTime,
                item.startTime,
                item.initType,
            )
        } ?: emptyList()
    }

    private suspend fun loadDetail(): SessionInfoResult {
        val response = repository.client.get("api/v2/session/detail") {
            parameter("session_token", token)
            // In this call departmentId carries the client token, not a department.
            parameter("client_token", departmentId)
        }.body<SessionInfoResponse>()
        val smsInvite = response.representation?.smsInvite
        return SessionInfoResult(
            smsInvite?.let {
                SmsInviteInfo(
                    it.isConsent,
                    it.isPrivacySettingEnabled,
                )
            },
        )
    }

    private suspend fun connectUnattended(): RemoteAccessResult {
        val remoteAccess = repository.client.post(
            // A missing resource id is written into the path as "null".
            "api/v2/unattended/{resource_id}/connect".replace("{resource_id}", token.toString())
        ) {
            parameter("src", "ANDROID")
            parameter("department_id", departmentId)
        }.body<RemoteAccessModel>()
        return RemoteAccessResult(remoteAccess.representation?.sessionId)
    }

    private suspend fun createSupportSession(): RemoteSupportResult {
        val support = repository.client.post("api/v2/session") {
            parameter("customer_email", token)
            parameter("type", "rs")
            parameter("src", "ANDROID")
            // Blank values and "-1" both count as no department: "-1" maps to null, and the
            // parameter is then left out of the request.
            parameter(
                "department_id",
                if (departmentId.isNullOrBlank() || departmentId == "-1") {
                    null
                } else {
                    departmentId
                },
            )
        }.body<RemoteSupportModel>()
        // Every field of the result is null when the response carries no representation.
        val representation = support.representation
        return RemoteSupportResult(
            representation?.sessionId,
            representation?.customerUrl,
            representation?.technicianUrl,
            representation?.authKey,
        )
    }
}
