/*
 * Handles the end of a countdown for one StreamFragment: a super admin is sent to the in-app
 * upgrade flow, and anyone else is logged as a trial session end and then leaves.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import androidx.lifecycle.lifecycleScope

import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

import kotlinx.coroutines.launch

internal class CountDownTimerFinishAction(private val streamFragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        if (streamFragment.isSuperAdmin) {
            streamFragment.upgradeActionInIAP {
                // The emit suspends, so it runs in the fragment's lifecycle scope, which cancels
                // it if the fragment is destroyed first.
                streamFragment.lifecycleScope.launch {
                    StreamApplication.subscriptionUpgradeClickMutableFlow.emit(Unit)
                }
            }
        } else {
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["timestamp"] = "${System.currentTimeMillis()}"
            hashMap["meetingKey"] = "${streamFragment.viewModel.sessionKey}"
            hashMap["isSuperAdmin"] = streamFragment.isSuperAdmin
            // A null license records an empty license type.
            hashMap["licenseType"] = streamFragment.viewModel.license?.licenseType ?: ""
            JAnalyticsEventDetails.sendEvent_2_0("TRIAL_SESSION_ENDED-SessionDetails", hashMap, false)
            streamFragment.leaveSession()
        }
    }
}
