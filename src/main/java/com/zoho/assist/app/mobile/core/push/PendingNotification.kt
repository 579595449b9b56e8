package com.zoho.assist.app.mobile.core.push

import kotlinx.serialization.Serializable

/**
 * A push notification kept for later, stored as JSON in the app preferences under
 * "pending_cross_org_notification". processed marks one already opened.
 */
@Serializable
data class PendingNotification(
    val notificationId: String,
    val type: String,
    val sessionId: String,
    val zsoid: String,
    val title: String,
    val message: String,
    val mode: Int? = null,
    val navigateTo: Int? = null,
    val receivedAt: Long,
    val processed: Boolean = false,
) {
    fun withProcessed(processed: Boolean): PendingNotification = copy(processed = processed)
}
