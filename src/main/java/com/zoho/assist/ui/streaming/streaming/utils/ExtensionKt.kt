/*
 * Chooses which upgrade or contact dialog to show, based on two licence strings, the user's
 * licence and the user role read from preferences. One top-level function checks the cases in a
 * fixed order: a trial user, then a mismatch where only one of rsLicence and ursLicence is "FREE",
 * then a super admin, then everyone else. Each positive callback either runs the caller's action
 * or notifies the listener, depending on from, or opens the get-in-touch screen.
 */
package com.zoho.assist.ui.streaming.streaming.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.R
import java.util.Locale

/**
 * Branch order decides the result. A "TRIAL" userLicence is checked before any licence mismatch.
 * Because null != "FREE" is true, rsLicence "FREE" with ursLicence null takes the first mismatch
 * branch. When both licences are "FREE", both mismatch checks fail and the role decides.
 */
fun showIAPUpgradeDialog(rsLicence : String? , ursLicence : String?,userLicence: String? = "FREE", feature: String, from: String, listener: NotifyUpgradeActionListener, activity: Activity, action: () -> Unit) {
    val sharedPref = activity as Context
    // Any role other than "SUPER_ADMIN", including null, leads to the contact-super-admin dialog
    // in both the trial branch and the final branch.
    val userRole = sharedPref.getFromPreference("user_role", null)
    if ( userLicence  == "TRIAL" ) {
        if (userRole == "SUPER_ADMIN") {
            sharedPref.showDialog(activity.getString(R.string.purchase_promotion_trail_title),
                activity.getString(R.string.purchase_promotion_trail_desc), true, {
                        // Only the exact value "out_session" runs action directly. Every other
                        // value of from goes through listener.notifyUpgradeAction.
                        if (from == "out_session")
                            action()

                        else
                            listener.notifyUpgradeAction()
                },
                {}, activity.getString(R.string.remote_support_common_upgrade), activity.getString(
                    R.string.cancel), true)
        } else {
            // This is informational for non-admins. Both callbacks are empty, and feature is
            // formatted into the title.
            sharedPref.showDialog(activity.getString(R.string.contact_super_admin, feature),
                activity.getString(R.string.super_admin_contact_desc), false, {}, {}, activity
                    .getString( R.string.common_ok), "", true)
        }
    } else if (rsLicence  == "FREE" && ursLicence!="FREE") {
        sharedPref.showDialog(activity.getString(R.string.purchase_promotion_different_licence_title),
            activity.getString(R.string.purchase_promotion_different_licence_desc), false, {
                    if (from == "out_session") {
                        val intent = Intent()
                        // The target is named by a string, so a renamed or missing class only
                        // fails at runtime, when startActivity throws ActivityNotFoundException.
                        intent.setClassName(activity, "com.zoho.assist.ui.settings.view.GetInTouchActivity")
                        activity.startActivity(intent)
                    }
                    else {
                        listener.notifyUpgradeAction()
                    }
            },
            {}, activity.getString(R.string.app_contactus_title), activity.getString(R.string.cancel), true)

    }
    else if ( ursLicence =="FREE" && rsLicence !="FREE") {
        // This repeats the previous branch, except that the third argument is true instead of
        // false.
        sharedPref.showDialog(activity.getString(R.string.purchase_promotion_different_licence_title),
            activity.getString(R.string.purchase_promotion_different_licence_desc), true, {
                if (from == "out_session") {
                    val intent = Intent()
                    intent.setClassName(activity, "com.zoho.assist.ui.settings.view.GetInTouchActivity")
                    activity.startActivity(intent)
                }
                else {
                    listener.notifyUpgradeAction()
                }
            },
            {}, activity.getString(R.string.app_contactus_title), activity.getString(R.string.cancel), true)

    }
    else if (userRole == "SUPER_ADMIN") {
        // This showDialog call takes three callbacks, and the third opens the contact screen.
        // Lowercasing with Locale.ROOT keeps the feature text independent of the device locale.
        sharedPref.showDialog(activity.getString(R.string.purchase_promotion_title),
            activity.getString(R.string.purchase_promotion_desc,
                feature.lowercase(
                    Locale.ROOT
                )
            ),
            {
                if (from == "out_session")
                    action()

                else
                    listener.notifyUpgradeAction()
            }, {},
            {
                val intent = Intent()
                intent.setClassName(activity, "com.zoho.assist.ui.settings.view.GetInTouchActivity")
                activity.startActivity(intent)
            },
            activity.getString(R.string.app_contactus_title),
            activity.getString(R.string.remote_support_common_upgrade),
            activity.getString(R.string.cancel)
        )
    } else {
        // This is the same dialog as the non-admin trial case, shown for any non-admin once the
        // earlier checks fail.
        sharedPref.showDialog(activity.getString(R.string.contact_super_admin, feature),
            activity.getString(R.string.super_admin_contact_desc), false, {}, {}, activity
                .getString( R.string.common_ok), "", true)
    }
}
