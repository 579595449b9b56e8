package com.zoho.assist.ui.streaming.streaming.stream

import androidx.lifecycle.lifecycleScope
import com.zoho.assist.ui.streaming.StreamApplication
import kotlinx.coroutines.launch

/**
 * Leaves the session. For super admins it first starts the IAP upgrade action,
 * whose callback emits a subscription upgrade click.
 */
class SuperAdminLeaveAction(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isSuperAdmin) {
            fragment.upgradeActionInIAP {
                // emit suspends, so it is launched in the fragment's lifecycleScope, which cancels
                // it if the fragment is destroyed first.
                fragment.lifecycleScope.launch { StreamApplication.subscriptionUpgradeClickMutableFlow.emit(Unit) }
            }
            fragment.leaveSession()
        } else {
            fragment.leaveSession()
        }
    }
}
