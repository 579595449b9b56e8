/*
 * Alternate stay handler for the session count dialog, matching SessionCountStayAction. It records
 * timestamp, session key, super-admin flag and license type, sends the dismissal event, and
 * reveals the stream container.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.view.View

import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

import java.util.HashMap

/**
 * Dismiss action of the session count dialog: reports the dismissal and shows the stream container again.
 */
internal class SessionCountStayAltAction(private val fragment: StreamFragment, private val isSuperAdmin: Boolean) :
    Function0<Unit> {
    override fun invoke() {
        val customProps = HashMap<String, Any>()
        customProps["timestamp"] = System.currentTimeMillis().toString()
        customProps["meetingKey"] = fragment.viewModel.sessionKey.toString()
        customProps["isSuperAdmin"] = isSuperAdmin
        customProps["licenseType"] = fragment.viewModel.license?.licenseType ?: ""
        JAnalyticsEventDetails.sendEvent_2_0("PROMOTION_ALERT_DISMISSED-SessionDetails", customProps, false)
        // Unlike the dismiss actions, the activity stays open and only the container's visibility
        // changes.
        fragment.viewDataBinding.container.visibility = View.VISIBLE
    }
}
