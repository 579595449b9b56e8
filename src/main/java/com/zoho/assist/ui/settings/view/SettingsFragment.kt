/*
 * Builds the settings screen: it fills toggles and labels from stored preferences and shared
 * session state, and writes toggle changes back to preferences or to the feedback library. Taps
 * that the view model reports all pass through one observer, which opens dialogs, activities,
 * bottom sheets or the sign-out flow. Picture-in-picture needs the overlay permission, so that
 * toggle can open a dialog and then the system settings screen through an activity-result
 * launcher, and the result is checked again afterwards. The subscription row first has the view
 * model check email verification; then launchSubscriptionOption shows the running subscription,
 * offers to restore a stored purchase, or opens the purchase screen. The fragment also registers
 * with HomeActivity so that organisation picks can update the two organisation labels.
 */
package com.zoho.assist.ui.settings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.FragmentSettingsBinding
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.getDateAndTimeString
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.getLaunchActivityForResult
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.multiorg.MultiOrgModel
import com.zoho.assist.model.unattendedcomputers.IAPSubscription
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.guidedtour.view.GuidedTourActivity
import com.zoho.assist.ui.homescreen.view.EmailVerificationActivity
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.compose.landing.presentation.OnBoardActivity
import com.zoho.assist.ui.iap.view.CurrentSubscriptionDetailsDialog
import com.zoho.assist.ui.iap.view.IAPRestoreCustomDialog
import com.zoho.assist.ui.iap.view.InAppPurchaseActivity
import com.zoho.assist.ui.multiorg.adapter.MultiOrgListAdapter.Companion.OrganizationSelectionMode
import com.zoho.assist.ui.multiorg.view.MultiOrgBottomSheet
import com.zoho.assist.ui.settings.viewmodel.SettingsViewModel
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourDialog
import com.zoho.assist.ui.streaming.streaming.options.view.PreferencesListDialogFragment
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.assist.utils.getProgressDialog
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState
import com.zoho.assist.extensions.isNetAvailable

/**
 * Implements UpdateSettingsIntendedOrgListener so the organisation labels can be updated from
 * outside; the registration happens in onViewCreated.
 */
class SettingsFragment : BaseLifeCycleFragment<FragmentSettingsBinding, SettingsViewModel>(), HomeActivity.Companion.UpdateSettingsIntendedOrgListener {
    /**
     * Opens the system overlay-permission screen. Its callback, registered at the end of
     * onViewCreated, checks Settings.canDrawOverlays again instead of relying on the result code.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Opens InAppPurchaseActivity for both a new purchase and a restore. Its callback asks
     * HomeActivity to switch the organisation and refresh user details, so the new license state
     * is loaded.
     */
    lateinit var startIAPLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens EmailVerificationActivity when the email is not verified. Its callback runs
     * launchSubscriptionOption again, so the subscription flow continues after verification.
     */
    lateinit var userVerificationLauncher: ActivityResultLauncher<Intent>

    override val viewModelClass = SettingsViewModel::class.java

    /**
     * All three launchers are registered here. The view exists at this point and the fragment has
     * not yet reached STARTED, which registerForActivityResult requires. The PiP listener is
     * attached before the stored PiP value is applied, so applying that value goes through the
     * listener's checks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObserver()
        // After this call, updateSettingsIntendedOrg can receive organisation choices made in the
        // multi-org bottom sheets.
        HomeActivity.setUpdateSettingsOrgSelectedValuesListener(this)
        // These rows are found by id instead of through the binding. The float textSize setter
        // uses sp, so each of them gets 14sp.
        val shareCrashDesc = view.findViewById<TextView>(R.id.share_crash_desc)
        val shareStatsTextDesc = view.findViewById<TextView>(R.id.share_stats_desc)
        val shareEmailDesc = view.findViewById<TextView>(R.id.share_email_desc)
        val shareCrashTitle = view.findViewById<TextView>(R.id.share_crash_title)
        val shareEmailTitle = view.findViewById<TextView>(R.id.share_email_title)
        val shareStateTitle = view.findViewById<TextView>(R.id.share_stats_title)
        val shareEmailSwitch = view.findViewById<CheckBox>(R.id.share_email_switch)
        shareCrashDesc.textSize = 14f
        shareStatsTextDesc.textSize = 14f
        shareEmailDesc.textSize = 14f
        shareCrashTitle.textSize = 14f
        shareEmailTitle.textSize = 14f
        // setPadding takes raw pixels, so these values are 16 px. The switch size below is
        // converted from dp first.
        shareEmailTitle.setPadding(16, 0, 0, 16)
        shareStateTitle.textSize = 14f
        // The dp value is converted to pixels with the application context, and toInt truncates
        // any fraction.
        shareEmailSwitch.height =
            convertDpToPixel(24f, AssistApplication.getAssistApplicationContext()).toInt()
        shareEmailSwitch.width =
            convertDpToPixel(32f, AssistApplication.getAssistApplicationContext()).toInt()
        // The value is stored as the string "true" or "false" under "shouldStayAwake", not as a
        // boolean.
        viewDataBinding.keepScreenAwakeToggle.setOnCheckedChangeListener { _, isChecked ->
            context.saveToPreference("shouldStayAwake", isChecked.toString())
        }
        // If nothing is stored, the default is "true", so the screen stays awake until the user
        // turns this off. The listener is already attached, so this assignment may store the same
        // value again.
        viewDataBinding.keepScreenAwakeToggle.isChecked =
            context.getFromPreference("shouldStayAwake", "true") == "true"
        // The permission dialog runs only when four things hold: the row or the switch is pressed,
        // the new state is on, the API level is M or higher, and overlay permission is missing.
        // Every other change goes through the first branch.
        viewDataBinding.pipModeToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!((viewDataBinding.pipModeToggleOption.isPressed || buttonView.isPressed) && isChecked) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(
                    context
                )
            ) {
                // Here neither view reports a press, for example when the stored value is applied
                // below. The permission alone then decides the result. Example: "true" is stored
                // but the permission was revoked on API 26, so this branch stores "false" and
                // unchecks the switch.
                if (!viewDataBinding.pipModeToggleOption.isPressed && !buttonView.isPressed) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(
                            context
                        )
                    ) {
                        context.saveToPreference("isPipEnabled", "true")
                        // Setting isChecked inside the listener calls the listener again only when
                        // the value changes. That second call takes the same unpressed branch and
                        // gets the same result, so it stops there.
                        viewDataBinding.pipModeToggle.isChecked = true
                    } else {
                        context.saveToPreference("isPipEnabled", "false")
                        viewDataBinding.pipModeToggle.isChecked = false
                    }
                } else {
                    // A user press either turns PiP off or turns it on with the permission granted
                    // (or below M), so the new state is stored as it is.
                    context.saveToPreference("isPipEnabled", isChecked.toString())
                    viewDataBinding.pipModeToggle.isChecked = isChecked
                }
            } else {
                // The positive action opens the overlay settings screen. Both the negative action
                // and the last callback uncheck the switch, so PiP stays off unless the permission
                // is granted.
                activity.showDialog(
                    getString(R.string.remote_support_session_mac_accessibility_permission_required),
                    getString(R.string.app_pip_appear_on_top_description),
                    true,
                    {
                        // The "package:" URI opens the overlay setting for this app, not the full
                        // list of apps.
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + context?.packageName)
                        )
                        resultLauncher.launch(intent)
                    },
                    {
                        viewDataBinding.pipModeToggle.isChecked = false
                    },
                    getString(R.string.app_common_grant),
                    getString(R.string.app_common_cancel),
                    true,
                    { viewDataBinding.pipModeToggle.isChecked = false }
                )
            }

        }
        // If this changes the switch state, the listener takes its unpressed branch and corrects
        // the stored preference to match the current permission.
        viewDataBinding.pipModeToggle.isChecked =
            context.getFromPreference("isPipEnabled", "false") == "true"
        // This value is read before the listener is attached, so setting it does not call enable
        // or disable on the feedback library.
        viewDataBinding.shakeToFeedbackToggle.isChecked =
            AppticsFeedback.isShakeForFeedbackEnabled()
        viewDataBinding.shakeToFeedbackToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppticsFeedback.enableShakeForFeedback()
            } else {
                AppticsFeedback.disableShakeForFeedback()
            }
        }
        // The gesture help row is shown only on devices that report the touchscreen system
        // feature.
        val isTouchScreen = isTouchScreen(requireContext())
        if (isTouchScreen) {
            viewDataBinding.llGesture.visibility = View.VISIBLE
        } else {
            viewDataBinding.llGesture.visibility = View.GONE
        }
        // The listener is attached now, but the value is the same, so no change event fires.
        viewDataBinding.shakeToFeedbackToggle.isChecked =
            AppticsFeedback.isShakeForFeedbackEnabled()
        viewDataBinding.appVersion.text =
            getString(R.string.app_setting_app_version, "3.22.2")
        // Each label shows the organisation name, or the zsoid when the name is null or blank. If
        // there is no organisation model, the text is null and the label is empty.
        val currentOrgModel = BaseViewModel.currentOrganization
        val intendedOrgModel = BaseViewModel.defaultOrganization
        viewDataBinding.switchOrg.text =
            if (!currentOrgModel?.orgName.isNullOrBlank()) currentOrgModel?.orgName else currentOrgModel?.zsoid
        viewDataBinding.selectedDefaultOrg.text =
            if (!intendedOrgModel?.orgName.isNullOrBlank()) intendedOrgModel?.orgName else intendedOrgModel?.zsoid
        // Flags in StreamApplication hide the rows for switching organisation, choosing the
        // default organisation, and in-app purchase.
        viewDataBinding.switchOrganisationOptionRow.visibility =
            if (StreamApplication.shouldEnableSwitchOrganisationFeature) View.VISIBLE else View.GONE
        viewDataBinding.selectDefaultOrgOptionRow.visibility =
            if (StreamApplication.shouldEnableSetDefaultOrganisationFeature) View.VISIBLE else View.GONE
        viewDataBinding.iapSubscriptionOption.visibility =
            if (StreamApplication.shouldEnableInAppPurchase) View.VISIBLE else View.GONE
        // A null license, or a license type other than the three listed, shows the literal
        // "OTHER". That text is not a localized string resource.
        val licenseType = BaseViewModel.userDetails?.representation?.license?.licenseType
        val subscriptionPlan = when (licenseType) {
            "LICENSED" -> getString(R.string.app_setting_paid)
            "TRIAL" -> getString(R.string.app_setting_trial)
            "FREE" -> getString(R.string.app_setting_free)
            else -> "OTHER"
        }
        viewDataBinding.subscriptionLicenseType.text = subscriptionPlan
        // This runs after the in-app purchase flag is applied, so users who are not super admins
        // never see the subscription row, whatever the flag says.
        if (!viewModel.isSuperAdmin()) {
            viewDataBinding.iapSubscriptionOption.visibility = View.GONE
        }
        startIAPLauncher = getLaunchActivityForResult {
            if ((activity is HomeActivity)) {
                (activity as HomeActivity).switchOrgAndRefreshUserDetails(true)
            }
        }
        userVerificationLauncher = getLaunchActivityForResult {
            // launchSubscriptionOption is a suspend function because it collects a flow, so it
            // needs a coroutine from the view's lifecycle scope.
            lifecycleScope.launchWhenCreated {
                launchSubscriptionOption()
            }
        }
        // OK and CANCELED are handled the same way. Settings.canDrawOverlays decides the actual
        // outcome, and the result is written to both the preference and the switch.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                            context
                        )
                    ) {
                        Toast.makeText(
                            context,
                            getString(R.string.app_common_permission_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                        context.saveToPreference("isPipEnabled", "false")
                        viewDataBinding.pipModeToggle.isChecked = false
                    } else {
                        context.saveToPreference("isPipEnabled", "true")
                        viewDataBinding.pipModeToggle.isChecked = true
                    }
                }
            }
    }

    /**
     * Checks the package manager for the touchscreen system feature.
     */
    fun isTouchScreen(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
    }

    // data-binding variable id of the view model
    override val bindingVariable: Int get() {
        return 56
    }

    override val layoutId: Int get() {
        return R.layout.fragment_settings
    }

    /**
     * congfigScrenshot is called first, before observing. The observer is tied to
     * viewLifecycleOwner, so it stops when the view is destroyed and a new one is added each time
     * the view is recreated.
     */
    private fun setUpObserver() {
        viewModel.congfigScrenshot()
        viewModel.clickHandleLiveData.observe(viewLifecycleOwner) { clickedItem ->
            when (clickedItem) {
                // The terms and privacy URLs go through IamUtils.transformURL before
                // WebviewActivity opens them.
                SettingsViewModel.ClickedItem.TERMS -> WebviewActivity.openWebIntent(
                    requireContext(),
                    getString(R.string.app_setting_terms_of_service),
                    IamUtils.transformURL("https://www.vendor.example/terms.html")
                )

                SettingsViewModel.ClickedItem.PRIVACY -> WebviewActivity.openWebIntent(
                    requireContext(),
                    getString(R.string.app_setting_privacyPolicy),
                    IamUtils.transformURL("https://www.vendor.example/privacy.html")
                )

                SettingsViewModel.ClickedItem.TOUR -> {
                    val intent = Intent(requireContext(), GuidedTourActivity::class.java)
                    // GuidedTourActivity receives the extra isTour=true.
                    intent.putExtra("isTour", true)
                    startActivity(intent)
                }

                SettingsViewModel.ClickedItem.PREFERENCES -> {
                    // Phones and tablets show the same preferences dialog (its tablet variant is
                    // PreferencesListDialogFragment too), under the same tag.
                    if (!resources.getBoolean(R.bool.isTablet))
                        PreferencesListDialogFragment.newInstance().show(childFragmentManager, "Preferences")
                    else PreferencesListDialogFragment.newInstance().show(
                        childFragmentManager,
                        "Preferences"
                    )
                }

                // This dialog is shown on the parent fragment manager. The other dialogs and
                // sheets here use childFragmentManager.
                SettingsViewModel.ClickedItem.GESTUREHELP -> GestureTourDialog().show(
                    requireFragmentManager(),
                    "GestureHelp"
                )

                // A tap on the row calls toggle() on its switch, which runs the same change
                // listener as tapping the switch itself.
                SettingsViewModel.ClickedItem.KEEPSCREENAWAKE -> viewDataBinding.keepScreenAwakeToggle.toggle()
                SettingsViewModel.ClickedItem.PIPMODE -> viewDataBinding.pipModeToggle.toggle()
                SettingsViewModel.ClickedItem.SHAKETOFEEDBACK -> viewDataBinding.shakeToFeedbackToggle.toggle()
                // A new progress dialog is made for each tap. Of the three callbacks, the first
                // shows it; the second dismisses it and runs launchSubscriptionOption; the third
                // dismisses it and opens email verification, whose launcher callback runs
                // launchSubscriptionOption later.
                SettingsViewModel.ClickedItem.SUBSCRIPTION -> {
                    val progressDialog = getProgressDialog(
                        requireContext(),
                        getString(R.string.remote_support_common_loading),
                    )
                    viewModel.checkWhetherEmailVerified(
                        viewLifecycleOwner, viewDataBinding.root,
                        { progressDialog.show() },
                        {
                            progressDialog.dismiss()
                            lifecycleScope.launchWhenCreated {
                                launchSubscriptionOption()
                            }
                        },
                        {
                            progressDialog.dismiss()
                            userVerificationLauncher.launch(
                                Intent(
                                    AssistApplication.getAssistApplicationContext(),
                                    EmailVerificationActivity::class.java
                                )
                            )
                        }
                    )
                }

                // Sign-out runs only after confirmation and only with a network connection. After
                // logoutUser finishes, OnBoardActivity starts and the host activity finishes, so
                // pressing back cannot return to the signed-in screens.
                SettingsViewModel.ClickedItem.LOGOUT -> activity?.let {
                    it.showDialog(
                        R.string.app_setting_signOut,
                        R.string.app_setting_areYouSureSignOut,
                        true,
                        {
                            if (context?.isNetAvailable() == true) {
                                viewModel.logoutUser {
                                    activity?.let { activity ->
                                        startActivity(OnBoardActivity.getIntent(activity))
                                        activity.finish()
                                    }
                                }
                            } else {
                                if (context?.isNetAvailable() == false) {
                                    viewDataBinding.root.showSnackBar(
                                        R.string.app_common_error_networkDisconnected,
                                        AssistApplication.getAssistApplicationContext().getString(R.string.app_common_ok)
                                    )
                                } else Toast.makeText(
                                    AssistApplication.getAssistApplicationContext(),
                                    R.string.app_common_error_somethingWentWrong,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        },
                        {},
                        getString(R.string.app_common_ok),
                        getString(R.string.app_common_cancel)
                    )
                }

                // Opens the feedback screen only while the fragment is attached to an activity.
                SettingsViewModel.ClickedItem.FEEDBACK -> activity?.let {
                    AppticsFeedback.openFeedback(it)
                }

                SettingsViewModel.ClickedItem.CONTACTUS -> startActivity(
                    Intent(
                        requireContext(),
                        GetInTouchActivity::class.java
                    )
                )

                // If getAppLock returns null, nothing happens.
                SettingsViewModel.ClickedItem.APPLOCK -> AssistApplication.getAppLock()
                    ?.startSettingsActivity(activity)

                // An analytics event with the tap time as a string is sent first. Then the bottom
                // sheet opens with the current organisation and switch mode;
                // updateSettingsIntendedOrg handles this mode by updating the switchOrg label.
                SettingsViewModel.ClickedItem.SWITCHORGANISATION -> {
                    val map = HashMap<String, Any>().apply {
                        this["timestamp"] = System.currentTimeMillis().toString()
                    }
                    JAnalyticsEventDetails.sendEvent_2_0("Settings_Tapped_SwitchOrg-Organization", map, false)
                    val multiOrgBottomSheet = MultiOrgBottomSheet.newInstance(
                        BaseViewModel.currentOrganization,
                        BaseViewModel.organizationsList,
                        OrganizationSelectionMode.SWITCH_CURRENT_ORGANIZATION
                    )
                    multiOrgBottomSheet.show(
                        childFragmentManager,
                        "SWITCH_CURRENT_ORGANISATION"
                    )
                }

                // This mirrors the switch case but starts from the default organisation and uses
                // select-default mode. In updateSettingsIntendedOrg, that mode updates only the
                // selectedDefaultOrg label.
                SettingsViewModel.ClickedItem.SELECTDEFAULTORGANISATION -> {
                    val map = HashMap<String, Any>().apply {
                        this["timestamp"] =
                            System.currentTimeMillis().toString()
                    }
                    JAnalyticsEventDetails.sendEvent_2_0(
                        "Settings_Tapped_DefaultOrg-Organization",
                        map,
                        false
                    )
                    val multiOrgBottomSheet = MultiOrgBottomSheet.newInstance(
                        BaseViewModel.defaultOrganization,
                        BaseViewModel.organizationsList,
                        OrganizationSelectionMode.SELECT_DEFAULT_ORGANIZATION
                    )
                    multiOrgBottomSheet.show(
                        childFragmentManager, "SELECT_DEFAULT_ORGANISATION"
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * There are three paths. A LICENSED user sees the running subscription. For any other license
     * type, a stored non-blank "iap_details" opens the restore dialog; without it, the purchase
     * screen opens if the device is online. Callers run this in the lifecycle scope.
     */
    suspend fun launchSubscriptionOption() {
        JAnalyticsEventDetails.sendEvent_2_0("Settings_Subscription_Tapped-In_App_Purchase", false)
        val licenseType = BaseViewModel.userDetails?.representation?.license?.licenseType
        if (licenseType == "LICENSED") {
            val progressDialog = getProgressDialog(
                requireContext(),
                AssistApplication.getAssistApplicationContext().resources.getString(R.string.remote_support_common_loading)
            )

            // collect suspends until the flow completes. Network availability is checked again on
            // every emission, and when offline each emission shows a toast instead of being
            // handled.
            viewModel.getCurrentlyRunningSubscription().collect {
                when {
                    AssistApplication.getAssistApplicationContext().isNetAvailable() -> when (it) {
                        is ResponseState.ResponseSuccess -> {
                            progressDialog.dismiss()
                            // The subscription is stored in BaseViewModel before the details
                            // dialog opens.
                            BaseViewModel.setCurrentIAPSubscription(it.data.representation)
                            CurrentSubscriptionDetailsDialog.newInstance(false)
                                .show(childFragmentManager, "SIGNATURE")
                        }

                        is ResponseState.ResponseError -> {
                            progressDialog.dismiss()
                        }

                        is ResponseState.ResponseLoading -> {
                            progressDialog.show()
                        }
                    }

                    else -> {
                        Toast.makeText(
                            activity,
                            getString(R.string.app_common_error_networkDisconnected),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } else {
            // "iap_details" keeps the purchase JSON before a "SIGNATURE" separator. Example:
            // "{...}SIGNATUREabc" splits into ["{...}", "abc"], and only the first part is parsed.
            val subscriptionDetails = requireContext().getFromPreference("iap_details")
            if (!subscriptionDetails.isNullOrBlank()) {
                val iapCustomAlertDialog =
                    IAPRestoreCustomDialog(requireContext(), object : IAPRestoreCustomDialog.IAPRestoreDialogListener {
                        // Restore works only online. It sends analytics built from the stored
                        // receipt, then opens InAppPurchaseActivity with IAP_restore=true, and
                        // startIAPLauncher refreshes user details when it returns.
                        override fun onRestoreButtonClick() {
                            if (requireContext().isNetAvailable()) {
                                val map = HashMap<String, Any>()
                                val iapSubscriptionDetails =
                                    requireContext().getFromPreference("iap_details")
                                // If the separator is missing, split returns a one-element list
                                // holding the whole stored value, so first() is the entire string.
                                iapSubscriptionDetails?.split("SIGNATURE")?.let {
                                    // Gson throws JsonSyntaxException if the text before the
                                    // separator is not valid JSON.
                                    val iapSubscription = Gson().fromJson(
                                        it.first(),
                                        IAPSubscription::class.java
                                    )
                                    map["zuid"] = iapSubscription.customerData.buyerZuid
                                    map["purchaseState"] =
                                        iapSubscription.subscriptionData.receiptJson.purchaseState.toString()
                                    map["orderId"] =
                                        iapSubscription.subscriptionData.receiptJson.orderId
                                    map["productId"] =
                                        iapSubscription.subscriptionData.receiptJson.productId
                                    map["provider"] =
                                        iapSubscription.subscriptionData.provider
                                    // purchaseTime is converted to a date-time string for
                                    // analytics; the other receipt fields are sent as they are or
                                    // as strings.
                                    map["purchaseTime"] =
                                        iapSubscription.subscriptionData.receiptJson.purchaseTime.getDateAndTimeString()
                                    map["purchaseToken"] =
                                        iapSubscription.subscriptionData.receiptJson.purchaseToken
                                    map["autoRenewing"] =
                                        iapSubscription.subscriptionData.receiptJson.autoRenewing.toString()

                                    JAnalyticsEventDetails.sendEvent_2_0(
                                        "Restore_Purchase_Tapped-In_App_Purchase",
                                        map,
                                        false
                                    )

                                    startIAPLauncher.launch(
                                        Intent(
                                            requireContext(),
                                            InAppPurchaseActivity::class.java
                                        ).putExtra("IAP_restore", true)
                                    )
                                }
                            } else {
                                viewDataBinding.root.showSnackBar(
                                    R.string.app_common_error_networkDisconnected,
                                    AssistApplication.getAssistApplicationContext()
                                        .getString(R.string.app_common_ok)
                                )
                            }
                        }

                        // ACTION_SENDTO with a "mailto:" URI lets only email apps handle the
                        // intent. The body comes from generateMailContent.
                        override fun onContactSupportButtonClick() {
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:")
                                putExtra(
                                    Intent.EXTRA_EMAIL,
                                    arrayOf("support@vendor.example")
                                )
                                putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    "Acme Remote Subscription Feedback - Android"
                                )
                                putExtra(Intent.EXTRA_TEXT, generateMailContent())
                            }

                            // If "iap_details" is null, this map stays empty, but the analytics
                            // event is still sent.
                            val map = java.util.HashMap<String, Any>()
                            val iapSubscriptionDetails =
                                requireContext().getFromPreference("iap_details")
                            iapSubscriptionDetails?.split("SIGNATURE")?.let {
                                val iapSubscription = Gson().fromJson(
                                    it.first(),
                                    IAPSubscription::class.java
                                )
                                map["zuid"] = iapSubscription.customerData.buyerZuid
                                map["purchaseState"] =
                                    iapSubscription.subscriptionData.receiptJson.purchaseState.toString()
                                map["orderId"] =
                                    iapSubscription.subscriptionData.receiptJson.orderId
                                map["productId"] =
                                    iapSubscription.subscriptionData.receiptJson.productId
                                map["provider"] = iapSubscription.subscriptionData.provider
                                map["purchaseTime"] =
                                    iapSubscription.subscriptionData.receiptJson.purchaseTime.getDateAndTimeString()
                                map["purchaseToken"] =
                                    iapSubscription.subscriptionData.receiptJson.purchaseToken
                                map["autoRenewing"] =
                                    iapSubscription.subscriptionData.receiptJson.autoRenewing.toString()
                            }
                            JAnalyticsEventDetails.sendEvent_2_0(
                                "IAP_Contact_Us_Tapped-In_App_Purchase",
                                map,
                                false
                            )

                            // resolveActivity returns null when no app handles the mail intent. In
                            // that case the tap does nothing.
                            if (intent.resolveActivity(requireContext().packageManager) != null) {
                                startActivity(intent)
                            }
                        }
                    })
                iapCustomAlertDialog.show()
            } else {
                // With no stored purchase, an online device opens a new purchase; an offline
                // device gets a snackbar.
                if (AssistApplication.getAssistApplicationContext().isNetAvailable()) {
                    startIAPLauncher.launch(
                        Intent(
                            requireContext(),
                            InAppPurchaseActivity::class.java
                        )
                    )
                } else {
                    viewDataBinding.root.showSnackBar(
                        R.string.app_common_error_networkDisconnected,
                        AssistApplication.getAssistApplicationContext()
                            .getString(R.string.app_common_ok)
                    )
                }
            }
        }
    }

    /**
     * If "iap_details" is null, only the opening sentence is returned. Otherwise purchase and
     * account lines are added in a fixed order, with the organisation ID line only when the
     * current organisation has a zsoid.
     */
    private fun generateMailContent(): String {
        var mailBodyContent =
            "I recently purchased an Acme Remote subscription, but I've encountered an error post-payment. Here are the purchase details:"
        val iapSubscriptionDetails = requireContext().getFromPreference("iap_details")
        iapSubscriptionDetails?.split("SIGNATURE")?.let {
            val iapSubscription = Gson().fromJson(
                it.first(),
                IAPSubscription::class.java
            )

            // The user's email and name come from IamUtils. The zuid comes from the stored
            // purchase, not from the signed-in account.
            mailBodyContent += "\n\n User Email: ${IamUtils.getUserEmail(requireContext())}"
            mailBodyContent += "\n Zuid: ${iapSubscription.customerData.buyerZuid}"
            mailBodyContent += "\n User Name: ${IamUtils.getUserName(requireContext())}"
            BaseViewModel.currentOrganization?.zsoid?.let { orgId ->
                mailBodyContent += "\n Organization ID: $orgId"
            }
            mailBodyContent += "\n Order ID: ${iapSubscription.subscriptionData.receiptJson.orderId}"
            mailBodyContent += "\n Product ID: ${iapSubscription.subscriptionData.receiptJson.productId}"
            mailBodyContent += "\n Purchase State: ${iapSubscription.subscriptionData.receiptJson.purchaseState}"
            mailBodyContent += "\n Purchase Time: ${
                iapSubscription.subscriptionData.receiptJson.purchaseTime.getDateAndTimeString()
            }"
            mailBodyContent += "\n Provider: ${iapSubscription.subscriptionData.provider}"
        }
        return mailBodyContent
    }

    /**
     * The selection mode decides which label changes, and any other mode changes neither. As in
     * onViewCreated, the name falls back to zsoid when it is blank. The label is also made visible
     * in case it was hidden.
     */
    override fun updateSettingsIntendedOrg(
        intendedOrganization: MultiOrgModel,
        organizationSelectionMode: OrganizationSelectionMode
    ) {
        if (organizationSelectionMode == OrganizationSelectionMode.SWITCH_CURRENT_ORGANIZATION) {
            viewDataBinding.switchOrg.text =
                if (!intendedOrganization.orgName.isNullOrBlank()) intendedOrganization.orgName else intendedOrganization.zsoid
            viewDataBinding.switchOrg.visibility = View.VISIBLE
        }
        if (organizationSelectionMode == OrganizationSelectionMode.SELECT_DEFAULT_ORGANIZATION) {
            viewDataBinding.selectedDefaultOrg.text =
                if (!intendedOrganization.orgName.isNullOrBlank()) intendedOrganization.orgName else intendedOrganization.zsoid
            viewDataBinding.selectedDefaultOrg.visibility = View.VISIBLE
        }
    }
}
