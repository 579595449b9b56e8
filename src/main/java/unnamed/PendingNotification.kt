package unnamed

/**
 * An event notification queued for the legacy home screen until it can act on it (the right
 * organisation open, no live session). dedupeKey identifies it; clickedAt is set when it is tapped.
 */
data class PendingNotification(
    val message: String,
    val action: NotificationAction,
    val notificationType: String,
    val dedupeKey: String,
    val scheduleId: String?,
    val zsoid: String?,
    val clickedAt: Long = 0L
) {
    fun markClicked(time: Long): PendingNotification = copy(clickedAt = time)
}
