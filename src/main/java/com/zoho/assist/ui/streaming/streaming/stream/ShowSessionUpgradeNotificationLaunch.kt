/*
 * Signals an upgrade click by emitting Unit on the shared subscription upgrade flow, launched in
 * the fragment's lifecycle scope because emit suspends.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import androidx.lifecycle.lifecycleScope

import com.zoho.assist.ui.streaming.StreamApplication

import kotlinx.coroutines.launch

internal class ShowSessionUpgradeNotificationLaunch(private val streamFragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        streamFragment.lifecycleScope.launch {
            StreamApplication.subscriptionUpgradeClickMutableFlow.emit(Unit)
        }
    }
}
