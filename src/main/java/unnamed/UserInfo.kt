package unnamed

/**
 * The user a live session connects as (SessionConnectParams.userInfo): display name, e-mail and
 * phone.
 */
data class UserInfo(
    val name: String?,
    val email: String?,
    val phone: String?,
)
