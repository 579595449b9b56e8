/*
 * Counts down the free session once per second, writing a minutes-and-seconds message into the
 * stream screen's notification text. The text turns red once the time left drops to the fragment's
 * freeSessionEndHighlightedTime. At zero the timer hides the session-end notification view. If the
 * view model has no in-app purchase license type, it then shows a timeout dialog. That dialog's
 * positive button runs SessionEndUpgradeAction, and its negative button sends an analytics event
 * and leaves the session.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.zoho.assist.extensions.showDialog
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

import kotlinx.coroutines.launch

/**
 * The tick interval is fixed at 1000 ms, so callers supply only the total duration.
 */
class SessionUpgradeCountDownTimer(
    millisInFuture: Long,
    private val fragment: StreamFragment,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Skips the update once the fragment has no context, because getString needs one.
        if (fragment.context != null) {
            // For 125000 ms left: 125000 / 60000 = 2 minutes, and (125000 % 60000) / 1000 = 5
            // seconds.
            val minutes = (millisUntilFinished / (60 * 1000))
            val seconds = ((millisUntilFinished % (60 * 1000)) / 1000)
            val notificationMessage =
                fragment.getString(R.string.free_session_ends_in).format(minutes, seconds)
            (fragment.viewDataBinding as FragmentStreamBinding).notificationText.text =
                notificationMessage
            // The color is never reset here, so once the text turns red it stays red for the rest
            // of the countdown.
            if (millisUntilFinished <= fragment.freeSessionEndHighlightedTime) {
                (fragment.viewDataBinding as FragmentStreamBinding).notificationText.setTextColor(
                    Color.RED
                )
            }
        }
    }

    override fun onFinish() {
        (fragment.viewDataBinding as FragmentStreamBinding).sessionEndNotificationView.visibility =
            View.GONE
        // The dialog is launched in the activity's lifecycle scope, and if the activity is null
        // nothing is shown.
        fragment.activity?.lifecycleScope?.launch {
            if (fragment.viewModel.inAppPurchaselicenseType == null) {
                fragment.activity?.let {
                    it.showDialog(title = fragment.getString(R.string.remote_support_common_timeOut),
                        message = StreamApplication.assistApplicationContext.getString(
                            R.string.remote_support_session_alert_free_session,
                            RemoteAssistDataSource.getInstance().getTransformedUrl().replace(
                                "https://",
                                ""
                            ).replace("/", "")
                        ),
                        fragment.isSuperAdmin,
                        positiveClick = SessionEndUpgradeAction(fragment),
                        negativeClick = {
                            val analyticsProperties: HashMap<String, Any> = HashMap()
                            analyticsProperties["timestamp"] =
                                System.currentTimeMillis().toString()
                            analyticsProperties["meetingKey"] =
                                fragment.viewModel.sessionKey.toString()
                            analyticsProperties["isSuperAdmin"] = fragment.isSuperAdmin
                            val licenseType = fragment.viewModel.license?.licenseType ?: ""
                            analyticsProperties["licenseType"] = licenseType
                            JAnalyticsEventDetails.sendEvent_2_0(
                                "TRIAL_SESSION_ENDED-SessionDetails",
                                analyticsProperties, false
                            )
                            fragment.leaveSession()
                        },
                        positiveActionText = if (fragment.isSuperAdmin) {
                            // Non-admins see OK on the positive button, and
                            // SessionEndUpgradeAction does nothing for them.
                            StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_upgrade)
                        } else {
                            StreamApplication.assistApplicationContext.getString(R.string.common_ok)
                        },
                        negativeActionText = StreamApplication.assistApplicationContext.getString(R.string.common_ok)
                    )
                }
            }
        }
    }
}
