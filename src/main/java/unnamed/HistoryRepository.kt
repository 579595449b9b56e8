package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.History
import com.zoho.assist.sdk.network.integration.model.dto.HistoryList
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder):
 * the remote support history of RemoteSupportViewModel.
 */
class HistoryRepository(@JvmField val api: SessionStartHolder) {

    private val _history = MutableStateFlow<List<SessionHistoryEntry>>(emptyList())

    /** The recent remote support sessions, as last loaded. */
    val history: StateFlow<List<SessionHistoryEntry>> = _history.asStateFlow()

    /**
     * Reloads the recent remote support sessions (GET api/v2/session/recent, type "rs", as
     * SessionCoroutine's loadRecent). The favourite contact of an entry is its customer (agent) email.
     */
    suspend fun refresh() {
        val list = api.client.get("api/v2/session/recent") {
            parameter("type", "rs")
        }.body<HistoryList>()
        _history.value = (list.representation ?: emptyList<Any?>()).filterIsInstance<History>().map {
            SessionHistoryEntry(it.sessionId?.toString().orEmpty(), it.agentEmail, it.favourite == true)
        }
    }
}
