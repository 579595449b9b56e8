package unnamed

/**
 * The user a live session connects as (SessionConnectParams.userInfo): display name, e-mail and
 * the screen name the INIT handshake sends as CP_TECH_SCREEN_NAME (the callers pass the user's
 * name again).
 */
data class UserInfo(
    val name: String?,
    val email: String?,
    val screenName: String?,
)
