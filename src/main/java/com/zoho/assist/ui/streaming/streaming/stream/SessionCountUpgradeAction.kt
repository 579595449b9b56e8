/*
 * Handles the upgrade choice on the session count dialog. It logs a trial-upgrade-tapped event
 * only when isTrail is set. In every case it then marks the fragment with isFromSessionCount and
 * launches the in-app purchase screen through the fragment's startIAPLauncher.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.content.Intent

import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

import java.util.HashMap

/**
 * Upgrade action of the session count dialog: reports the tap for trials and opens the in-app purchase screen.
 */
internal class SessionCountUpgradeAction(
    private val isTrail: Boolean,
    private val fragment: StreamFragment,
    private val isSuperAdmin: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (isTrail) {
            val customProps = HashMap<String, Any>()
            customProps["timestamp"] = System.currentTimeMillis().toString()
            customProps["meetingKey"] = fragment.viewModel.sessionKey.toString()
            customProps["isSuperAdmin"] = isSuperAdmin
            customProps["licenseType"] =
                fragment.viewModel.license?.licenseType ?: ""
            JAnalyticsEventDetails.sendEvent_2_0(
                    "TRIAL_PROMOTION_ALERT_UPGRADE_TAPPED-SessionDetails",
                    customProps,
                    false
            )
        }
        val intent = Intent()
        // The target is named by a class string, so no compile-time reference to that activity is
        // needed. A wrong name fails only when the intent is launched.
        intent.setClassName(fragment.requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
        intent.putExtra("isFromSessionCount", true)
        fragment.isFromSessionCount = true
        fragment.startIAPLauncher.launch(intent)
    }
}
