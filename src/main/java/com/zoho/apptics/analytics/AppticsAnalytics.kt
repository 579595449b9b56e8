package com.zoho.apptics.analytics

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity

import kotlinx.coroutines.runBlocking

import androidx.appcompat.app.AlertDialog.Builder as j8
import androidx.appcompat.view.ContextThemeWrapper as pp0
import com.google.android.material.dialog.MaterialAlertDialogBuilder as bj3

/**
 * Public Apptics Analytics APIs.
 */
object AppticsAnalytics {

    // region Properties

    /**
     * The [AnalyticsModule] implementation to handle various analyics APIs.
     */
    var analyticsModule: AnalyticsModule = AnalyticsModuleImpl.INSTANCE

    /** Whether sessions are tracked automatically. */
    var automaticSessionsTrackingStatus: Boolean = true

    /** Whether activities are tracked automatically. */
    var automaticActivityTrackingStatus: Boolean = true

    /** Whether fragments are tracked automatically. */
    var automaticFragmentTrackingStatus: Boolean = false

    /** Whether screen exits are tracked automatically. */
    var automaticOutScreenTracking: Boolean = false

    // endregion

    // region Methods

    /**
     * Shows the default user permission alert dialog which asks the user permission for data collection.
     * @param activity The [Activity] eg: this.
     * @param rememberChoice If this parameter is set to `true`, the dialog will not appear again after the initial interaction by the user.
     * This ensures that the dialog is displayed only once for a given user. If set to `false`, the dialog will be shown every time this API is called.
     * @param onComplete The callback triggered when the user has selected one of the permission options for data collection,
     * or right away when the dialog is not shown again.
     */
    @JvmOverloads
    fun showDefaultDeviceTrackingConsent(activity: Activity, rememberChoice: Boolean = false, onComplete: (() -> Unit)? = null) {
        // The "dontShowConsentAgain" flag is shared with showReviewTrackingSettingsPopup, so once
        // either popup stores it, both are skipped whenever rememberChoice is true. With
        // rememberChoice false the flag is ignored and the dialog always shows.
        if(!rememberChoice || !analyticsPref.getBoolean("dontShowConsentAgain", false)) {
            val context = LocaleContextWrapper.wrap(activity)
            // If the bj3 class cannot be loaded at runtime, j8 is used instead with the same
            // theme.
            val builder = try {
                bj3(activity, analyticsModule.popupTheme)
            } catch (e: NoClassDefFoundError) {
                j8(activity, analyticsModule.popupTheme)
            }
            builder.setTitle(context.resources.getString(com.zoho.apptics.core.R.string.apptics_user_permission_title))
                .setMessage(context.resources.getString(com.zoho.apptics.core.R.string.apptics_user_permission_desc))
                .setPositiveButton(context.resources.getString(com.zoho.apptics.core.R.string.apptics_user_permission_opt1)) { dialog: DialogInterface, which: Int ->
                    AppticsSettings.INSTANCE.setTrackingStatus(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII)
                    // onComplete runs after the chosen tracking state is stored, whichever option
                    // is picked.
                    onComplete?.invoke()
                }
                .setNegativeButton(context.resources.getString(com.zoho.apptics.core.R.string.apptics_user_permission_opt2)) { dialog: DialogInterface, which: Int ->
                    AppticsSettings.INSTANCE.setTrackingStatus(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII)
                    onComplete?.invoke()
                }
                .setNeutralButton(context.resources.getString(com.zoho.apptics.core.R.string.apptics_user_permission_opt3)) { dialog: DialogInterface, which: Int ->
                    AppticsSettings.INSTANCE.setTrackingStatus(AppticsTrackingState.NO_TRACKING)
                    onComplete?.invoke()
                }
                .setCancelable(false)
            builder.create().show()
            // The flag is stored as soon as the dialog is shown, before the user picks an option,
            // so it is set even if no option is ever chosen.
            if (rememberChoice) {
                analyticsPref.edit().putBoolean("dontShowConsentAgain", true).apply()
            }
        } else {
            // When the dialog is skipped, onComplete still fires right away, so callers continue
            // the same way in both branches.
            onComplete?.invoke()
        }

    }

    /**
     * Shows a dialog to review and modify user permission settings for data collection.
     * @param activity The [Activity] eg: this.
     * @param logoResId A optional drawable resource id to set a logo for the popup.
     * @param onCustomize The callback to be triggered when the user clicks the customize button. If it is `null`, [openSettings] is called instead.
     * @param rememberChoice If this parameter is set to `true`, the dialog will not appear again after the initial interaction by the user.
     * This ensures that the dialog is displayed only once for a given user. If set to `false`, the dialog will be shown every time this API is called.
     */
    @JvmStatic
    @JvmOverloads
    fun showReviewTrackingSettingsPopup(activity: Activity, onCustomize: (() -> Unit)? = null, logoResId: Int = -1, rememberChoice: Boolean = false) {
        if(!rememberChoice || !analyticsPref.getBoolean("dontShowConsentAgain", false)) {
            val context = LocaleContextWrapper.wrap(activity)
            // A popupTheme of 0 means none was set, and the bundled AppticsConsentPopupTheme is
            // used.
            val themeId = if (analyticsModule.popupTheme == 0) R.style.AppticsConsentPopupTheme else analyticsModule.popupTheme

            val inf = LayoutInflater.from(pp0(activity, themeId))
            // The view is inflated without a parent and is attached to the dialog later.
            val view = inf.inflate(R.layout.apptics_review_consent_layout, null)

            view.findViewById<TextView>(R.id.title).text = context.resources.getString(com.zoho.apptics.core.R.string.apptics_privacy_onboarding_label)
            val descText = context.resources.getString(com.zoho.apptics.core.R.string.apptics_privacy_onboarding_description)

            view.findViewById<TextView>(R.id.desc).text = descText
            view.findViewById<TextView>(R.id.customizeButton).text = context.resources.getString(com.zoho.apptics.core.R.string.apptics_privacy_onboarding_button_title_reviewprivacy)

            // -1 is the "no logo" default; the layout's own image is left unchanged.
            if (logoResId != -1) {
                view.findViewById<ImageView>(R.id.logo_image).setImageResource(logoResId)
            }

            // If the bj3 class cannot be loaded at runtime, j8 is used instead with the same
            // theme.
            val builder = try {
                bj3(activity, themeId)
            } catch (e: NoClassDefFoundError) {
                j8(activity, themeId)
            }
            builder.setView(view)
            val dialog = builder.setCancelable(false).create()

            view.findViewById<TextView>(R.id.customizeButton).setOnClickListener {
                // invoke() returns Unit, never null, so openSettings runs only when onCustomize is
                // null. The dialog is dismissed in either case.
                onCustomize?.invoke() ?: openSettings(activity)
                dialog.dismiss()
            }

            dialog.show()
            // As in showDefaultDeviceTrackingConsent, the flag is stored when the dialog is shown,
            // not when customize is clicked.
            if (rememberChoice) {
                analyticsPref.edit().putBoolean("dontShowConsentAgain", true).apply()
            }
        }
    }

    /**
     * Reset consent preference state from Shared Preference if the user has enabled the `rememberChoice`
     * parameter in either [showReviewTrackingSettingsPopup] or [showDefaultDeviceTrackingConsent].
     * This API will allow the app to reset the preference state and allow the method calls, making the
     * dialog visible again for selecting a data collection choice for the user to choose their data
     * collection choice settings.
     */
    fun resetConsentPref() {
        // Writes false rather than removing the key; both popups read false as "show again".
        analyticsPref.edit().putBoolean("dontShowConsentAgain", false).apply()
    }

    /**
     * Opens a default Apptics setting page ([AppticsAnalyticsSettingsActivity]) for modifying analytics data preferences.
     * The activity is launched using startActivity(), so ensure the activity is registered in the app's manifest file.
     * @param activity The [Activity] eg: this.
     */
    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(activity, AppticsAnalyticsSettingsActivity::class.java))
    }

    /**
     * Flushes pending engagement data, blocking the calling thread until it is done.
     */
    fun flush() {
        // runBlocking holds the calling thread until engagementFlush finishes; called on the main
        // thread, this stalls the UI.
        runBlocking {
            analyticsModule.engagementFlush()
        }
    }

    @JvmName("addEngagementData\$analytics_release")
    internal fun addEngagementData(engagement: AppticsEngagement) {
        analyticsModule.addEngagementData(engagement)
    }

    // endregion

    // region Internal Properties

    /**
     * Provides access to the internal SharedPreferences instance used by Apptics Analytics.
     * @property analyticsPref The SharedPreferences instance for engagement data.
     */
    internal val analyticsPref: SharedPreferences
        @JvmName("getAnalyticsPref\$analytics_release")
        get() = analyticsModule.engagementPreference

    /**
     * Provides access to the Context associated with the App via the analyticsModule.
     */
    val context: Context
        get() = analyticsModule.engagementContext

    /**
     * The EngagementManager instance associated with the analyticsModule.
     */
    internal val engagementManager: EngagementManager
        get() = analyticsModule.engagementManager()

    // endregion
} // end of AppticsAnalytics object
