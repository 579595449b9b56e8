/*
 * Invoking it calls the fragment's upgradeActionInIAP with a TimeoutDialogUpgradeAction, but only
 * for super admins.
 */
package com.zoho.assist.ui.streaming.streaming.stream

class SessionEndUpgradeAction(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isSuperAdmin) {
            fragment.upgradeActionInIAP(TimeoutDialogUpgradeAction(fragment))
        }
    }
}
