/*
 * Waits until freeSessionEndNotificationDuration before the remaining time runs out, then shows
 * the upgrade notification. A zero or negative wait shows it immediately.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import kotlinx.coroutines.delay

internal class IapNotificationInitialiser2(
    private val remainingTimeMillis: Long,
    private val fragment: StreamFragment,
) {
    suspend operator fun invoke() {
        val duration = remainingTimeMillis - fragment.freeSessionEndNotificationDuration
        delay(duration)
        fragment.showSessionUpgradeNotification()
    }
}
