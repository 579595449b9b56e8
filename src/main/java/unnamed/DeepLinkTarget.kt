package unnamed

/**
 * A session link the launcher was opened with (an assist link or a web link), read from the
 * intent's host or path and its query parameters.
 */
sealed class DeepLinkTarget {
    abstract val sessionKey: String
}

/** A technician joining a session: key, digest and the session and client tokens. */
data class TechnicianJoinLink(
    override val sessionKey: String,
    val digest: String?,
    val sessionToken: String?,
    val clientToken: String?,
) : DeepLinkTarget()

/** A viewer joining a session. */
data class ViewerLink(
    override val sessionKey: String,
    val sessionToken: String?,
    val clientToken: String?,
) : DeepLinkTarget()

/** An external technician joining a session. */
data class ExternalLink(
    override val sessionKey: String,
    val sessionToken: String?,
    val clientToken: String?,
) : DeepLinkTarget()

/** An unattended-access session to attend. */
data class AttendLink(
    override val sessionKey: String,
) : DeepLinkTarget()
