package unnamed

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
     * Reloads the recent remote support sessions (SessionCoroutine's loadRecent, type "rs"). The
     * favourite contact of an entry is its customer (agent) email.
     */
    suspend fun refresh() {
        @Suppress("UNCHECKED_CAST")
        val list = SessionCoroutine(1, api, "rs", null).invoke() as List<HistoryItem>
        _history.value = list.map {
            SessionHistoryEntry(it.sessionId?.toString().orEmpty(), it.agentEmail, it.favourite == true)
        }
    }
}
