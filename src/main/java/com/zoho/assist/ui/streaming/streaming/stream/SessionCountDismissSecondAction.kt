/*
 * Follows the same dismissal flow as the first variant. It records timestamp, session key,
 * super-admin flag and license type, logs the promotion-alert-dismissed event, then finishes the
 * hosting activity.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

import java.util.HashMap

/**
 * Dismiss action of the session count dialog: reports the dismissal and closes the activity.
 */
internal class SessionCountDismissSecondAction(
    private val fragment: StreamFragment,
    private val isSuperAdmin: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val customProps = HashMap<String, Any>()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["meetingKey"] = fragment.viewModel.sessionKey.toString()
        customProps["isSuperAdmin"] = isSuperAdmin
        customProps["licenseType"] =
            fragment.viewModel.license?.licenseType ?: ""
        JAnalyticsEventDetails.sendEvent_2_0(
            "PROMOTION_ALERT_DISMISSED-SessionDetails",
            customProps,
            false
        )
        // The activity is null once the fragment is detached, and then nothing is finished.
        fragment.activity?.finish()
    }
}
