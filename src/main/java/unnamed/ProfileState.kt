package unnamed

import android.app.Activity

/**
 * State of the profile screen (MyProfileViewModel): the user, the licence summary, the
 * organisation and department, the app language and version, and the screen's flags.
 */
data class ProfileState(
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val avatarPath: String?,
    @JvmField val planName: String,
    @JvmField val remoteSupportLicense: String?,
    @JvmField val remoteAccessLicense: String?,
    @JvmField val technicianCount: Int,
    @JvmField val daysLeft: Int?,
    @JvmField val remoteSupportEnabled: Boolean,
    @JvmField val remoteAccessEnabled: Boolean,
    @JvmField val organisationName: String,
    @JvmField val departmentName: String,
    @JvmField val appVersion: String,
    @JvmField val language: String,
    @JvmField val defaultOrganisationName: String,
    @JvmField val refreshing: Boolean,
    @JvmField val licenseLoaded: Boolean,
    @JvmField val hasSubscription: Boolean,
    @JvmField val closeAccountInProgress: Boolean,
    @JvmField val licenseVisible: Boolean,
    @JvmField val canSwitchOrganisation: Boolean,
    @JvmField val canSetDefaultOrganisation: Boolean,
) : ViewState2

/** Asks to close the account from [activity] (the sign-in page opens in it). */
data class ActivityIntent(val activity: Activity) : UiIntent

object SignOut : UiIntent
object OpenSubscription : UiIntent
object ContactSupport : UiIntent

/** Resets and loads the profile, licence and organisation. */
object LoadProfile : UiIntent

/** Loads the profile and licence again. */
object RefreshProfile : UiIntent

/** Opens the account-closing page. */
object CloseAccount : UiIntent
object OpenOrgPicker : UiIntent
object OpenDefaultOrgPicker : UiIntent
object OpenDepartmentPicker : UiIntent
object OpenLanguagePicker : UiIntent

/** Effect: show [message] because the device is offline. */
data class NetworkError(val message: String)

/** Effect: open the subscription screen. */
object SubscriptionAction

/** Effect: open the support contact screen. */
object SupportAction

/** Effect: open [url] in the browser. */
data class SubscriptionUrl(val url: String)

/** Effects: open the organisation, default organisation, department or language picker. */
object OrgPickerAction
object OrgPickerDefaultAction
object DepartmentPickerAction
object LanguagePickerAction

/** Effect: the app could not restart itself. */
object RestartFailed

/** Effect: the user is signed out; the profile screen goes back to the splash screen. */
object SignedOutAction
