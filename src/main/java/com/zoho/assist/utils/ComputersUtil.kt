/*
 * Turns ResponseState updates from two remote-computer requests into UI feedback through LiveData
 * observers. The session-key observer shares one progress dialog across all its emissions: it
 * shows the dialog while loading and dismisses it on success or a session-limit error. On success
 * it builds StreamScreenArgs from the response and launches the stream screen. The power-on
 * observer only reports the outcome with toasts. Both observers pass other failures to handleError
 * together with a lambda that shows a generic error toast.
 */
package com.zoho.assist.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.model.remotesupport.RemoteAccessModel
import com.zoho.assist.model.unattendedcomputers.PowerOn
import com.zoho.assist.network.device_details.ComputerDto
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.streaming.streaming.view.StreamScreenArgs
import com.zoho.base.ResponseSessionLimitReachedError
import com.zoho.base.ResponseState

/**
 * Computers utility functions
 */

fun getSessionKeyObserver(activity: Activity, progressBar: View?, computer: ComputerDto?, preferredDepartmentId: String?, isURS: Boolean = false): Observer<ResponseState<RemoteAccessModel>> {
    // The dialog is created once, when the observer is built, so every emission that the returned
    // Observer receives acts on this same instance.
    val progressDialog = getProgressDialog(activity, activity.resources.getString(R.string.app_session_starting_session))
    return Observer {
        // Logs each state under the "Computer Action" tag before it is dispatched.
        logDebug(it, "Computer Action")
        when (it) {
            is ResponseState.ResponseLoading -> {
                progressDialog.show()
            }

            is ResponseState.ResponseError -> {
                var cancellable = false
                // This preference flag only chooses which session-limit dialog appears; it is read
                // again on every error emission, so it reflects the current stored value.
                val isSuperAdmin = getBooleanFromPreference(activity, "prefs_is_super_admin", false)
                // A session-limit error dismisses the progress dialog before a dialog opens. The
                // count 5 is passed as the format argument of the description string in both
                // branches.
                if (it.throwable is ResponseSessionLimitReachedError) {
                    progressDialog.dismiss()
                    if (isSuperAdmin) {
                        // Super admins get an upgrade action that opens the purchase screen, plus
                        // an end-session option.
                        activity.showDialog(
                            activity.getString(R.string.session_count_reached_title),
                            activity.getString(R.string.session_count_reached_description, 5),
                            true,
                            {
                                val intent = Intent()
                                // The target activity is resolved by its class-name string at
                                // runtime, and the extra marks that the launch came from the
                                // session-count limit.
                                intent.setClassName(activity, "com.zoho.assist.ui.iap.view.InAppPurchaseActivity")
                                intent.putExtra("isFromSessionCount", true)
                                activity.startActivity(intent)
                            },
                            { cancellable = true },
                            activity.getString(R.string.remote_support_common_upgrade),
                            activity.getString(R.string.app_session_endSession),
                            cancellable
                        )
                    } else {
                        // Other users get a dialog whose positive action is labelled OK, plus an
                        // end-session option.
                        activity.showDialog(
                            activity.getString(R.string.session_count_reached_title),
                            activity.getString(R.string.session_count_reached_description_non_admin, 5),
                            false,
                            { cancellable = true },
                            { },
                            activity.getString(R.string.remote_support_common_ok),
                            activity.getString(R.string.app_session_endSession),
                            cancellable
                        )
                    }
                } else {
                    // Any other error goes to handleError; the lambda dismisses the progress
                    // dialog and shows a generic error toast.
                    handleError(it.throwable, activity) {
                        progressDialog.dismiss()
                        Toast.makeText(
                            activity, activity.resources.getString(R.string.app_common_error_somethingWentWrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            is ResponseState.ResponseSuccess -> {
                // Records whether this launch is an unattended (URS) session or a remote-support
                // session.
                Log.i("Assist", "SessionKey Observer : RR :" + isURS)
                progressDialog.dismiss()
                // If representation is null, sessionId, authKey and authType are all null and are
                // passed on unchanged.
                val sessionId = it.data.representation?.sessionId
                // Prefer authKey_ / authType_, falling back to authKey / authType
                val authKey = it.data.representation?.authKey_ ?: it.data.representation?.authKey
                val authType = it.data.representation?.authType_ ?: it.data.representation?.authType

                // isURS only picks the src string; every other launch argument is the same for both
                // kinds of session.
                StreamScreenArgs(
                    userName = IamUtils.getUserName(activity),
                    userEmail = IamUtils.getUserEmail(activity),
                    sessionKey = sessionId,
                    sessionType = ConnectionMode.REMOTE_ACCESS,
                    authKey = authKey,
                    authType = authType,
                    ursComputerDetails = computer,
                    preferredDepartmentId = preferredDepartmentId,
                    src = if (isURS) "android_tech_urs" else "android_tech_rs",
                    technicianScreenName = BaseViewModel.userDetails?.representation?.screenName,
                    subscriptionType = BaseViewModel.userDetails?.representation?.license?.licenseType
                ).launch(activity)
            }
        }
    }
}

/**
 * Unlike the session-key observer, this one shows no progress UI, and it ignores the loading
 * state.
 */
fun getPowerOnObserver(activity: Activity, computerName: String): Observer<ResponseState<PowerOn>> {
    return Observer {
        when (it) {
            is ResponseState.ResponseLoading -> {
            }

            is ResponseState.ResponseError -> {
                // Failures go to handleError with a lambda that shows a generic error toast.
                handleError(it.throwable, activity) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.app_common_error_somethingWentWrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            is ResponseState.ResponseSuccess -> {
                // Only the exact status string "INITIATED" counts as started. Any other status, a
                // null status or a null representation shows the failure toast, so "initiated" in
                // lower case fails.
                if (it.data.representation?.status == "INITIATED") {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.app_computer_powerOnInitiated),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.app_computer_error_powerOnNoResourceFailed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
