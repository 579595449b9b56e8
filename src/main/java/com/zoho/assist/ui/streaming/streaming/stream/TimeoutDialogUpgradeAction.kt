/*
 * For super admins, this calls the fragment's upgradeActionInIAP with a callback. The callback
 * emits on the application's subscriptionUpgradeClickMutableFlow and then clears isDialogShowing.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import androidx.lifecycle.lifecycleScope

import com.zoho.assist.ui.streaming.StreamApplication

import kotlinx.coroutines.launch

class TimeoutDialogUpgradeAction(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isSuperAdmin) {
            fragment.upgradeActionInIAP {
                fragment.lifecycleScope.launch {
                    StreamApplication.subscriptionUpgradeClickMutableFlow.emit(Unit)
                    // The flag is cleared only after emit returns.
                    fragment.isDialogShowing.value = false
                }
            }
        }
    }
}
