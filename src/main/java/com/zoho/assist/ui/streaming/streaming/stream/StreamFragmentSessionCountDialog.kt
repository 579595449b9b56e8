/*
 * Picks and shows the session-limit dialog for a stream fragment from the current and maximum
 * session counts, the stored super-admin flag and the view model's license type. The order is a
 * count check, a license check, analytics events, then one of three count comparisons, each split
 * by admin role into its own dialog. Zero counts or other license types fall back to
 * showTimeoutDialog. Every dialog path first hides the binding's container, and only some
 * callbacks show it again. Upgrade taps set isFromSessionCount, then launch the in-app purchase
 * screen through startIAPLauncher.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.content.Intent
import android.view.View
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

// MARK: - Session Count Dialog Methods

internal fun StreamFragment.showSessionCountDialog(currentSessionCount: Int, maxSessionCount: Int) {
    // Read once here and captured by every callback below, so the taps use this value even if the
    // preference changes while a dialog is open. A missing preference counts as not an admin.
    val isSuperAdmin = requireContext().getBooleanFromPreference("prefs_is_super_admin", false)
    // True only for a TRIAL license. It decides whether an upgrade tap also sends the
    // trial-promotion event. A null license gives false.
    val isTrail = viewModel.license?.licenseType == "TRIAL"
    // Two zero counts are treated as having no count data, and the timeout dialog is shown
    // instead. A single nonzero count, such as 0 of 5, still goes on.
    if (currentSessionCount != 0 || maxSessionCount != 0) {
        // Only these three license types get a session-count dialog. A null license makes every
        // comparison false and reaches the timeout fallback below.
        if (viewModel.license?.licenseType == "FREE" || viewModel.license?.licenseType == "TRIAL" || viewModel.license?.licenseType == "AUTH") {
            // This shared event is sent for every qualifying license before any dialog appears, so
            // it is logged whatever the user later taps.
            val AnalyticsDetailsMap = HashMap<String, Any>()
            AnalyticsDetailsMap["timestamp"] = System.currentTimeMillis().toString()
            AnalyticsDetailsMap["meetingKey"] = viewModel.getSessionKey().toString()
            AnalyticsDetailsMap["isSuperAdmin"] = isSuperAdmin
            AnalyticsDetailsMap["licenseType"] = viewModel.license?.licenseType ?: ""
            JAnalyticsEventDetails.sendEvent_2_0("MOBILE_SESSION_COUNT_RESTRICTION-SessionDetails", AnalyticsDetailsMap, false)
            // A second, license-specific event follows the shared one. AUTH licenses send only the
            // shared event.
            if (viewModel.license?.licenseType == "TRIAL") {
                val trialDetailsMap = HashMap<String, Any>()
                trialDetailsMap["timestamp"] = System.currentTimeMillis().toString()
                trialDetailsMap["meetingKey"] = viewModel.getSessionKey().toString()
                trialDetailsMap["isSuperAdmin"] = isSuperAdmin
                JAnalyticsEventDetails.sendEvent_2_0("TRIAL_USER_LICENSE-SessionDetails", trialDetailsMap, false)
            } else if (viewModel.license?.licenseType == "FREE") {
                val freeDetailsMap = HashMap<String, Any>()
                freeDetailsMap["timestamp"] = System.currentTimeMillis().toString()
                freeDetailsMap["meetingKey"] = viewModel.getSessionKey().toString()
                freeDetailsMap["isSuperAdmin"] = isSuperAdmin
                JAnalyticsEventDetails.sendEvent_2_0("FREE_SESSION-SessionDetails", freeDetailsMap, false)
            }

            when {
                // For example, 3 of 5 used lands here with 2 remaining, 5 of 5 goes to the next
                // branch, and 6 of 5 goes to the last.
                currentSessionCount < maxSessionCount -> {
                    // Sessions still remaining, prompt to upgrade
                    (viewDataBinding as FragmentStreamBinding).container.visibility = View.GONE
                    // Admins get a cancellable dialog that offers an upgrade. The helper calls for
                    // both buttons run now, while the dialog is built, and the actions they return
                    // run on tap.
                    if (isSuperAdmin) {
                        val remainingCount = maxSessionCount - currentSessionCount
                        requireContext().showDialog(
                            title = getString(R.string.session_count_upgrade_title, currentSessionCount, maxSessionCount),
                            message = getString(R.string.session_count_upgrade_description, remainingCount, StreamApplication.maxFreeSessionDuration),
                            isCancelButtonNeeded = true,
                            onPositive = sessionCountTrialUpgradeAction(isTrail, isSuperAdmin),
                            onNegative = sessionCountUpgradeCancelAction(isSuperAdmin),
                            positiveText = getString(R.string.remote_support_common_upgrade),
                            negativeText = getString(R.string.remote_support_common_cancel),
                            false
                        )

                    } else {
                        val remainingCount = maxSessionCount - currentSessionCount
                        // Non-admins get a dialog without a cancel button, with OK text on the
                        // positive button. Its message passes a fixed 30, not
                        // StreamApplication.maxFreeSessionDuration, as the second format argument.
                        requireContext().showDialog(
                            title = getString(R.string.session_count_upgrade_title, currentSessionCount, maxSessionCount),
                            message = getString(R.string.session_count_upgrade_description_non_admin, remainingCount, 30),
                            isCancelButtonNeeded = false,
                            onPositive = sessionCountNonAdminUpgradeAction(isSuperAdmin),
                            onNegative = sessionCountNonAdminCancelAction(),
                            positiveText = getString(R.string.remote_support_common_ok),
                            negativeText = getString(R.string.remote_support_common_cancel),
                            false
                        )
                    }
                }

                // This branch handles a count exactly at the limit, such as 5 of 5. In both role
                // paths, only the dismissing or OK callback makes the container visible again, so
                // an upgrade tap leaves it hidden.
                currentSessionCount == maxSessionCount -> {
                    (viewDataBinding as FragmentStreamBinding).container.visibility = View.GONE
                    if (isSuperAdmin) {
                        // An upgrade tap sends the trial-upgrade event for TRIAL licenses only. It
                        // then opens the purchase activity by class name with an
                        // isFromSessionCount extra and sets the fragment's flag of the same name
                        // before launching. Cancel sends a dismissal event and shows the container
                        // again.
                        requireContext().showDialog(
                            title = getString(R.string.session_count_upgrade_title, currentSessionCount, maxSessionCount),
                            message = getString(R.string.session_count_full_description),
                            isCancelButtonNeeded = true,
                            onPositive = {
                                if (isTrail) {
                                    val trialUpgradeAlertTappedMap = HashMap<String, Any>()
                                    trialUpgradeAlertTappedMap["timestamp"] = System.currentTimeMillis().toString()
                                    trialUpgradeAlertTappedMap["meetingKey"] = viewModel.getSessionKey().toString()
                                    trialUpgradeAlertTappedMap["isSuperAdmin"] = isSuperAdmin
                                    trialUpgradeAlertTappedMap["licenseType"] = viewModel.license?.licenseType ?: ""
                                    JAnalyticsEventDetails.sendEvent_2_0("TRIAL_PROMOTION_ALERT_UPGRADE_TAPPED-SessionDetails", trialUpgradeAlertTappedMap, false)
                                }
                                val iapIntent = Intent()
                                iapIntent.setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
                                iapIntent.putExtra("isFromSessionCount", true)
                                isFromSessionCount = true
                                startIAPLauncher.launch(iapIntent)
                            },
                            onNegative = {
                                val proMotionAlertDismissMap = HashMap<String, Any>()
                                proMotionAlertDismissMap["timestamp"] = System.currentTimeMillis().toString()
                                proMotionAlertDismissMap["meetingKey"] = viewModel.getSessionKey().toString()
                                proMotionAlertDismissMap["isSuperAdmin"] = isSuperAdmin
                                proMotionAlertDismissMap["licenseType"] = viewModel.license?.licenseType ?: ""
                                JAnalyticsEventDetails.sendEvent_2_0("PROMOTION_ALERT_DISMISSED-SessionDetails", proMotionAlertDismissMap, false)
                                (viewDataBinding as FragmentStreamBinding).container.visibility = View.VISIBLE
                            },
                            positiveText = getString(R.string.remote_support_common_upgrade),
                            negativeText = getString(R.string.remote_support_common_cancel),
                            false
                        )
                    } else {
                        // This dialog has no cancel button, so its OK callback does the dismissal
                        // work: it logs the same dismissal event and restores the container, while
                        // onNegative does nothing.
                        requireContext().showDialog(
                            title = getString(R.string.session_count_upgrade_title, currentSessionCount, maxSessionCount),
                            message = getString(R.string.session_count_full_description_non_admin),
                            isCancelButtonNeeded = false,
                            onPositive = {
                                val proMotionAlertDismissMap = HashMap<String, Any>()
                                proMotionAlertDismissMap["timestamp"] = System.currentTimeMillis().toString()
                                proMotionAlertDismissMap["meetingKey"] = viewModel.getSessionKey().toString()
                                proMotionAlertDismissMap["isSuperAdmin"] = isSuperAdmin
                                proMotionAlertDismissMap["licenseType"] = viewModel.license?.licenseType ?: ""
                                JAnalyticsEventDetails.sendEvent_2_0("PROMOTION_ALERT_DISMISSED-SessionDetails", proMotionAlertDismissMap, false)
                                (viewDataBinding as FragmentStreamBinding).container.visibility = View.VISIBLE
                            },
                            onNegative = {},
                            positiveText = getString(R.string.remote_support_common_ok),
                            negativeText = getString(R.string.remote_support_common_cancel),
                            false
                        )
                    }
                }
                else -> {
                    (viewDataBinding as FragmentStreamBinding).container.visibility = View.GONE
                    // Past the limit, such as 6 of 5 or any count above a maximum of 0, an
                    // exceeded event is sent for both roles before the dialog appears.
                    val sessionCountExceededMap = HashMap<String, Any>()
                    sessionCountExceededMap["timestamp"] = System.currentTimeMillis().toString()
                    sessionCountExceededMap["meetingKey"] = viewModel.getSessionKey().toString()
                    sessionCountExceededMap["isSuperAdmin"] = isSuperAdmin
                    sessionCountExceededMap["licenseType"] = viewModel.license?.licenseType
                        ?: ""
                    JAnalyticsEventDetails.sendEvent_2_0("MOBILE_SESSION_COUNT_EXCEEDED-SessionDetails", sessionCountExceededMap, false)
                    // The admin dialog's negative button is labelled with the end-session string
                    // and uses the reached-dismiss helper. Its upgrade tap repeats the at-limit
                    // case, launching the purchase screen with the same extra and flag.
                    if (isSuperAdmin) {
                        requireContext().showDialog(
                            title = getString(R.string.session_count_reached_title),
                            message = getString(R.string.session_count_reached_description),
                            isCancelButtonNeeded = true,
                            onPositive = {
                                if (isTrail) {
                                    // This uses the same payload and event name as the at-limit
                                    // upgrade tap, so both paths report to one trial-upgrade
                                    // event.
                                    val trialUpgradeAlertTappedMap = HashMap<String, Any>()
                                    trialUpgradeAlertTappedMap["timestamp"] = System.currentTimeMillis().toString()
                                    trialUpgradeAlertTappedMap["meetingKey"] = viewModel.getSessionKey().toString()
                                    trialUpgradeAlertTappedMap["isSuperAdmin"] = isSuperAdmin
                                    trialUpgradeAlertTappedMap["licenseType"] = viewModel.license?.licenseType ?: ""
                                    JAnalyticsEventDetails.sendEvent_2_0("TRIAL_PROMOTION_ALERT_UPGRADE_TAPPED-SessionDetails", trialUpgradeAlertTappedMap, false)
                                }
                                val iapIntent = Intent()
                                iapIntent.setClassName(requireContext(), "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
                                iapIntent.putExtra("isFromSessionCount", true)
                                isFromSessionCount = true
                                startIAPLauncher.launch(iapIntent)
                            },
                            onNegative = sessionCountReachedDismissAction(isSuperAdmin),
                            positiveText = getString(R.string.remote_support_common_upgrade),
                            negativeText = getString(R.string.app_session_endSession),
                            false
                        )
                    } else {
                        // Non-admins can only acknowledge. Both buttons come from helpers
                        // evaluated now, and this code does not make the container visible again.
                        requireContext().showDialog(
                            title = getString(R.string.session_count_reached_title),
                            message = getString(R.string.session_count_reached_description_non_admin),
                            isCancelButtonNeeded = false,
                            onPositive = sessionCountReachedNonAdminAction(isSuperAdmin),
                            onNegative = sessionCountReachedNonAdminDismissAction(),
                            positiveText = getString(R.string.remote_support_common_ok),
                            negativeText = getString(R.string.app_session_endSession),
                            false
                        )
                    }
                }
            }
        } else {
            // Reached for a null license or any license type other than FREE, TRIAL or AUTH, even
            // when counts are present.
            showTimeoutDialog()
        }
    } else {
        // Reached when both counts are zero. Neither fallback path sends any analytics event.
        showTimeoutDialog()
    }
}
