/*
 * Suspend-invokable step that shows the session upgrade notification at once, passing true.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal class IapNotificationInitialiser1(
    private val fragment: StreamFragment,
) {
    suspend operator fun invoke() {
        fragment.showSessionUpgradeNotification(true)
    }
}
