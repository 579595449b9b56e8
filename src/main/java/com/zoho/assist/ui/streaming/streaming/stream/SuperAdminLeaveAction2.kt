package com.zoho.assist.ui.streaming.streaming.stream

import androidx.lifecycle.lifecycleScope
import com.zoho.assist.ui.streaming.StreamApplication
import kotlinx.coroutines.launch

/**
 * Leaves the session. For super admins it first starts the IAP upgrade action,
 * whose callback emits a subscription upgrade click.
 */
class SuperAdminLeaveAction2(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isSuperAdmin) {
            fragment.upgradeActionInIAP {
                fragment.lifecycleScope.launch { StreamApplication.subscriptionUpgradeClickMutableFlow.emit(Unit) }
            }
            // Runs as soon as upgradeActionInIAP returns, whether or not its callback has run yet.
            fragment.leaveSession()
        } else {
            fragment.leaveSession()
        }
    }
}
