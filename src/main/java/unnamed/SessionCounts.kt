package unnamed

/**
 * The signed-in user's session counts (GET api/v2/session/count, SessionRequest mode 1): sessions,
 * history and favourites, each null when the server left it out. The dashboard reads sessions and history.
 */
data class SessionCounts(val sessions: Long?, val history: Long?, val favourites: Long?)
