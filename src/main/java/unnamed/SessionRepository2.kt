package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.RemoteSupportModel
import com.zoho.assist.sdk.network.integration.model.dto.SessionFromList
import com.zoho.assist.sdk.network.integration.model.dto.SessionList
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder):
 * the remote support session list and the session requests of RemoteSupportViewModel. Starting a
 * session, a scheduled session and the favourite contacts go through the app's request classes
 * (SessionCoroutine, SessionApiCoroutine, FavouritesFetcher, IntegrationRequestCoroutine); the list
 * and the join have none, and are written here with the legacy ApiUtil's paths. No department is
 * sent, so the server takes the account's default one.
 */
class SessionRepository2(@JvmField val api: SessionStartHolder) {

    private val _sessions = MutableStateFlow<List<SessionSummary>>(emptyList())

    /** The live and scheduled sessions loaded so far (the first page, then each next page appended). */
    val sessions: StateFlow<List<SessionSummary>> = _sessions.asStateFlow()

    private var page = 0
    var moreAvailable = false
        private set

    /** Reloads the first page of the session list (GET api/v2/sessions). */
    suspend fun refresh() {
        val (items, more) = loadPage(1)
        page = 1
        moreAvailable = more
        _sessions.value = items
    }

    /** Appends the next page when the last answer said more are available. */
    suspend fun loadNextPage() {
        if (!moreAvailable) return
        val (items, more) = loadPage(page + 1)
        page += 1
        moreAvailable = more
        _sessions.value = _sessions.value + items
    }

    private suspend fun loadPage(index: Int): Pair<List<SessionSummary>, Boolean> {
        val list = api.client.get("api/v2/sessions") {
            parameter("index", index)
            parameter("count", PAGE_SIZE)
        }.body<SessionList>()
        val representation = list.representation
        val items = (representation?.sessions ?: emptyList<Any?>()).filterIsInstance<SessionFromList>().map {
            SessionSummary(it.sessionStatus, it.scheduleId, it.technicianEmail, it.digest, it.sessionId,
                it.sessionTime, it.title, it.customerEmail, it.sessionType)
        }
        return items to (representation?.moreAvailable == true)
    }

    /**
     * Joins the session [sessionId] as the signed-in technician (POST api/v2/session/authorize, the
     * legacy authorizeSession). The server knows the user from the sign-in token, so [userId] is not sent.
     */
    suspend fun joinBySessionId(sessionId: String, @Suppress("UNUSED_PARAMETER") userId: String?): Result<RemoteSupportModel> =
        runCatching {
            api.client.post("api/v2/session/authorize") {
                parameter("session_key", sessionId)
            }.body<RemoteSupportModel>()
        }

    /** Starts a scheduled session (GET api/v2/session/start: SessionApiCoroutine's last kind). */
    suspend fun startScheduledSession(scheduleId: String?, digest: String?): Result<SessionStartResult> =
        runCatching {
            SessionApiCoroutine(api, scheduleId, digest, null, 4).invoke() as SessionStartResult
        }

    /**
     * Adds [email] to the favourite contacts (FavouritesFetcher's POST api/v2/zoho_contacts) when
     * [isFavorite] is false, or removes it (IntegrationRequestCoroutine kind 0's DELETE) when true.
     */
    suspend fun setFavorite(email: String, @Suppress("UNUSED_PARAMETER") id: String, isFavorite: Boolean): Result<Unit> =
        runCatching {
            if (isFavorite) {
                IntegrationRequestCoroutine(0, HttpClientHolder(api.client), email).invoke()
            } else {
                FavouritesFetcher(HttpClientHolder(api.client), email).invoke()
            }
            Unit
        }

    /** Returns to an ongoing session of the list: the technician joins it again (see [joinBySessionId]). */
    suspend fun resumeSession(sessionId: String): Result<RemoteSupportModel> =
        joinBySessionId(sessionId, null)

    /**
     * Creates a remote support session (POST api/v2/session: SessionCoroutine's createSupportSession);
     * [customerEmail] is sent when given.
     */
    suspend fun startSession(customerEmail: String?): Result<RemoteSupportResult> =
        runCatching {
            SessionCoroutine(4, api, customerEmail, null).invoke() as RemoteSupportResult
        }

    /** Starts a scheduled session in [departmentId] (SessionActionCoroutine2's start: the outcome as an ApiResult). */
    suspend fun start(scheduleId: String, digest: String, departmentId: String?): ApiResult<Any?> =
        NetworkResultMapper.executeRequest { SessionApiCoroutine(api, scheduleId, digest, departmentId, 4).invoke() }

    private companion object {
        /** The page size the session list uses (SessionCoroutine2 pages by 20). */
        const val PAGE_SIZE = 20
    }
}

/** The answer of a scheduled-session start: the started session's id (null when the answer has none). */
data class SessionStartResult(val sessionId: String?)
