/*
 * Backs a settings screen. Click handlers bound to views publish a ClickedItem to
 * clickHandleLiveData for an observer to act on, and most of them run inside
 * handleClickWithDebounceTime. Two switches for screenshot storage write boolean preferences and
 * mirror them into cloudToggle and deviceToggle, which congfigScrenshot reloads from preferences.
 * The contact form is passed to an AssistDataSource and its result comes back as LiveData. Colors
 * and row visibilities are derived from organisation and user state not declared in this class.
 */
package com.zoho.assist.ui.settings.viewmodel

import android.app.Application
import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.handleClickWithDebounceTime
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.model.settings.ContactUs
import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.Providers
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState

import java.util.HashMap

/**
 * This class is used as ViewModel for the settings screen.
 * This class also handles the support-form submission
 * @param [appContext] Application object
 */
class SettingsViewModel(appContext: Application) : BaseViewModel(appContext) {

    /**
     * Each value names one tappable row; the observer of clickHandleLiveData decides what to open
     * for it.
     */
    enum class ClickedItem {
        TERMS, PRIVACY, TOUR, PREFERENCES, GESTUREHELP, KEEPSCREENAWAKE, PIPMODE, SHAKETOFEEDBACK, LOGOUT, FEEDBACK, CONTACTUS, APPLOCK, SWITCHORGANISATION, SELECTDEFAULTORGANISATION, SUBSCRIPTION
    }

    /**
     * Set only through postValue, so it may be fed from any thread. If several posts land before
     * the main thread runs, only the last value is delivered.
     */
    var clickHandleLiveData = MutableLiveData<ClickedItem>()
    var contactUsSubmitLiveData = MutableLiveData<Int>()
    var submitButtonVisibilityLiveData = MutableLiveData<Boolean>()
    var submitButtonEnableStateLiveData = MutableLiveData<Boolean>()

    var contactUsApiDataSource: AssistDataSource = Providers.provideAssistRepository()

    /**
     * Holds the checked state the cloud switch should show. Both toggle handlers and
     * congfigScrenshot post to it.
     */
    var cloudToggle: MutableLiveData<Boolean> = MutableLiveData()
    var deviceToggle: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Posts at once, without the handleClickWithDebounceTime wrapper used by most other rows. The
     * two organisation rows below do the same.
     */
    fun onLogoutClicked(view: View) {
        clickHandleLiveData.postValue(ClickedItem.LOGOUT)
    }

    fun onTermsClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.TERMS)
        }
    }

    fun onPrivacyPolicyClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.PRIVACY)
        }
    }

    fun onGuideTourClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.TOUR)
        }
    }

    fun onPreferenceOptionsClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.PREFERENCES)
        }
    }

    fun onGestureHelpClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.GESTUREHELP)
        }
    }

    fun onKeepScreenAwakeClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.KEEPSCREENAWAKE)
        }
    }

    fun onPiPModeClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.PIPMODE)
        }
    }

    fun onShakeToFeedbackToggleClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.SHAKETOFEEDBACK)
        }
    }

    fun onSubscriptionClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.SUBSCRIPTION)
        }
    }

    fun onFeedbackClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.FEEDBACK)
        }
    }

    fun onContactUsClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.CONTACTUS)
        }
    }

    fun onAppLockClicked(view: View) {
        handleClickWithDebounceTime {
            clickHandleLiveData.postValue(ClickedItem.APPLOCK)
        }
    }

    fun onSwitchOrganisationClicked(view: View) {
        clickHandleLiveData.postValue(ClickedItem.SWITCHORGANISATION)
    }

    fun onSelectDefaultOrganisationClicked(view: View) {
        clickHandleLiveData.postValue(ClickedItem.SELECTDEFAULTORGANISATION)
    }

    /**
     * A null currentOrganization gives View.GONE, which hides the row; any non-null value gives
     * View.VISIBLE.
     */
    fun getCurrentSwitchOrgVisibility(): Int {
        return if (currentOrganization != null) View.VISIBLE else View.GONE
    }

    fun getCurrentSetDefaultOrgVisibility(): Int {
        return if (defaultOrganization != null) View.VISIBLE else View.GONE
    }

    /**
     * Passes all five arguments unchanged to getContactDetails; phoneNumber and comments may be
     * null. The caller observes the returned LiveData for the ResponseState.
     */
    fun submitContactUsForm(
        emailId: String,
        phoneNumber: String?,
        comments: String?,
        contactType: String,
        dc: String
    ): MutableLiveData<ResponseState<List<ContactUs>>> {
        return contactUsApiDataSource.getContactDetails(
            emailId,
            phoneNumber,
            comments,
            contactType,
            dc
        )
    }

    /**
     * The cast requires the bound view to be a SwitchCompat, else it throws ClassCastException.
     * Its isChecked value is taken as the requested state.
     */
    fun storeCloudGroupToggleClicked(view: View) {
        onSyncCloud((view as SwitchCompat).isChecked)
    }

    fun storeDeviceGroupToggleClicked(view: View) {
        onStoreDevice((view as SwitchCompat).isChecked)
    }

    // Cloud and device screenshot storage are mutually exclusive
    private fun onSyncCloud(state : Boolean) {

        // The event map carries the current time in milliseconds and a storage tag. It is sent
        // only when the switch is turned on.
        val eventDetails = HashMap<String, String>()
        eventDetails["timestamp"] = System.currentTimeMillis().toString()
        eventDetails["SNAPSHOT_STORAGE"] = "CLOUD"

        // The state is posted before the preference is saved. Observers therefore see it even if
        // the code inside try throws.
        cloudToggle.postValue(state)
        try {
            getApp().saveToPreference("preferred_screenshot_storage_cloud",state)
            // Turning cloud on clears the device preference and switch; turning it off leaves
            // device untouched. For example, cloud on while device is on ends with cloud true and
            // device false. Both can end off, but these handlers never leave both on.
            if(state) {
                getApp().saveToPreference("preferred_screenshot_storage_device",false)
                deviceToggle.postValue(false)
                JAnalyticsEventDetails.sendEvent_2_0("ALWAYS_SYNC_CLOUD-Features",eventDetails,false)
            }
        } catch (e: Exception) { }
    }

    /**
     * Mirrors onSyncCloud with the two keys swapped. Turning device storage on forces the cloud
     * preference and switch to false and sends its own event.
     */
    private fun onStoreDevice(state : Boolean) {
        val eventDetails = HashMap<String, String>()
        eventDetails["timestamp"] = System.currentTimeMillis().toString()
        eventDetails["SNAPSHOT_STORAGE"] = "DEvice"
        deviceToggle.postValue(state)
        try {
            getApp().saveToPreference("preferred_screenshot_storage_device",state)
            if(state) {
                getApp().saveToPreference("preferred_screenshot_storage_cloud",false)
                cloudToggle.postValue(false)
                JAnalyticsEventDetails.sendEvent_2_0("ALWAYS_SAVE_DEVICE-Features",eventDetails,false)
            }
        } catch (e: Exception) { }
    }

    /**
     * Until this runs or a switch is toggled, cloudToggle and deviceToggle hold no value. Here
     * both are read from the stored preferences.
     */
    fun congfigScrenshot() {
        cloudToggle.postValue(getApp().getBooleanFromPreference("preferred_screenshot_storage_cloud"))
        deviceToggle.postValue(getApp().getBooleanFromPreference("preferred_screenshot_storage_device"))
    }

    /**
     * Maps the license type string to a chip background color. A null anywhere in the chain, or
     * any unmatched string, falls to the paid color, the same as LICENSED. For example, a null
     * userDetails reaches else and returns the paid background.
     */
    fun getSubscriptionCardBGColor(): Int {
        return when(userDetails?.representation?.license?.licenseType) {
            "LICENSED" -> {
               ContextCompat.getColor(getApp(),R.color.subscription_info_chip_paid_bg_color)
            }
            "TRIAL" -> {
                ContextCompat.getColor(getApp(),R.color.subscription_info_chip_trial_bg_color)
            }
            "FREE" -> {
                ContextCompat.getColor(getApp(),R.color.subscription_info_chip_free_bg_color)
            }
            else -> {
                ContextCompat.getColor(getApp(),R.color.subscription_info_chip_paid_bg_color)
            }
        }
    }

    /**
     * Uses the same mapping for the text color, so the background and font stay paired for each
     * license type.
     */
    fun getSubscriptionCardFontColor(): Int {
        return when(userDetails?.representation?.license?.licenseType) {
            "LICENSED" -> {
                ContextCompat.getColor(getApp(),R.color.subscription_info_chip_paid_font_color)
            }
            "TRIAL" -> {
                ContextCompat.getColor(getApp(),R.color.subscription_info_chip_trial_font_color)
            }
            "FREE" -> {
                ContextCompat.getColor(getApp(),R.color.subscription_info_chip_free_font_color)
            }
            else -> {
                ContextCompat.getColor(getApp(),R.color.subscription_info_chip_paid_font_color)
            }
        }
    }

}
