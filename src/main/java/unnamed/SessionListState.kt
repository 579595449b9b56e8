package unnamed

/** The tabs of the remote support home: live and scheduled sessions, history, favourites. */
enum class SessionTab {
    SESSIONS,
    HISTORY,
    FAVORITES,
}

/** A past session in the history list. */
data class SessionHistoryEntry(
    val id: String,
    val email: String?,
    val isFavorite: Boolean,
)

/** A session kept in the favourites list. */
data class FavoriteEntry(
    val id: String,
    val email: String?,
)

/**
 * State of the remote support home (RemoteSupportViewModel). The name is the one the home screen
 * code uses.
 */
data class DeviceUiState(
    val activeTab: SessionTab,
    val sessions: List<DeviceItem2>,
    val historyItems: List<SessionHistoryEntry>,
    val favorites: List<FavoriteEntry>,
    val resolvedUser: String,
    val loaded: Boolean,
    /** Set once from the user's licence (a trial counts); gates scheduling. */
    val isLicensed: Boolean,
    val isAdmin: Boolean,
    val inviteUrl: String?,
    val searchQuery: String?,
    val hasMorePages: Boolean,
    val isLoadingPage: Boolean,
) {
    companion object {
        /**
         * StateUpdateAction's copy: the lists whose bit in [mask] is clear are replaced (bit 1
         * [sessions], bit 2 [historyItems], bit 3 [favorites]); it passes no other field.
         */
        @JvmStatic
        fun copy(
            state: DeviceUiState, tab: SessionTab?, sessions: List<DeviceItem2>?, historyItems: List<SessionHistoryEntry>?,
            favorites: List<FavoriteEntry>?, b4: Boolean, b5: Boolean, o6: Any?, o7: Any?, b8: Boolean, b9: Boolean, mask: Int,
        ) = state.copy(
            sessions = if ((mask and 2) == 0) sessions!! else state.sessions,
            historyItems = if ((mask and 4) == 0) historyItems!! else state.historyItems,
            favorites = if ((mask and 8) == 0) favorites!! else state.favorites,
        )
    }
}

/** One live or scheduled session of the sessions list. */
data class DeviceItem2(
    val id: String,
    val digest: String,
    val sessionId: String,
    val scheduleId: String,
    /** The scheduled time as shown. */
    val serverStartEpoch: String,
    val scheduledTimeMs: Long,
    val supportHeadline: String,
    val customerEmail: String,
    val technicianId: String,
    val statusLabel: String,
    val isScheduled: Boolean,
    val isReady: Boolean,
    val isWaiting: Boolean,
    val isLive: Boolean,
    val isClosed: Boolean,
    val isOffline: Boolean,
    /** Whether the signed-in technician owns the session. */
    val isOwner: Boolean,
    val sessionType: String,
)
