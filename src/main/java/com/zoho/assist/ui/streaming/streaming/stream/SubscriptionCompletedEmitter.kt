/*
 * Invoking it emits the stored subscription string on the application-wide
 * subscriptionCompletedMutableFlow, suspending until emit returns.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.ui.streaming.StreamApplication

class SubscriptionCompletedEmitter(private val subscription: String) {
    suspend operator fun invoke() {
        StreamApplication.subscriptionCompletedMutableFlow.emit(
            subscription
        )
    }
}
