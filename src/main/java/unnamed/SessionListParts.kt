package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.SessionFromList
import com.zoho.assist.sdk.network.integration.model.dto.SessionList
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable

// The pieces of SessionCoroutine2's session list calls (join, list page, start).

/**
 * Loads page [index] of [count] live and scheduled sessions of [departmentId] (GET api/v2/sessions,
 * the legacy getSessionsList).
 */
class SessionCoroutine3(
    private val api: HttpClientHolder,
    private val index: Int,
    private val count: Int,
    private val departmentId: String?,
) : suspend () -> List<SessionSummary> {
    override suspend fun invoke(): List<SessionSummary> {
        val list = api.client.get("api/v2/sessions") {
            parameter("index", index)
            parameter("count", count)
            parameter("department_id", departmentId)
        }.body<SessionList>()
        return (list.representation?.sessions ?: emptyList<Any?>()).filterIsInstance<SessionFromList>().map {
            SessionSummary(it.sessionStatus, it.scheduleId, it.technicianEmail, it.digest, it.sessionId,
                it.sessionTime, it.title, it.customerEmail, it.sessionType)
        }
    }
}

/** Orders the session list by its scheduled time, earliest first. [kind] 18 is the only form. */
class SortKeyComparator(private val kind: Int) : Comparator<DeviceItem2> {
    override fun compare(a: DeviceItem2, b: DeviceItem2): Int {
        if (kind != 18) throw IllegalArgumentException("kind $kind")
        return a.scheduledTimeMs.compareTo(b.scheduledTimeMs)
    }
}

/** The answer of a join; [info] is present only when the join was refused. */
@Serializable
data class SessionStartResponse(val info: SessionStartSession? = null)

/** Why a join was refused. */
@Serializable
data class SessionStartSession(val message: String? = null)

/* One-off effects of SessionCoroutine2. */

data class JoinedEvent(val sessionId: String) : Disposable3

data class SessionStartedEvent(val sessionId: String) : Disposable3

/** Starting a session needs a plan upgrade. */
object PlanUpgradeEvent : Disposable3

/** The session count is used up; [isPaidEdition] chooses the upgrade text. */
data class UpgradeRequiredEvent(val isPaidEdition: Boolean) : Disposable3
