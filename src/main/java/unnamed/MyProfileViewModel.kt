/*
 * Runs the profile screen. It builds an initial ProfileState from the feature config and starts
 * loading when created. Each UI intent becomes a state update, a task launched in viewModelScope,
 * or a one-shot action emitted on actionFlow. Picker and page intents log an event and emit an
 * action. Load and refresh reset state for the current user and launch their tasks. The
 * close-account intent checks for a running request and for connectivity before it marks progress.
 * findDefaultOrgName, the companion helpers and getPlanLabel turn server data into display values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ProfileStateReset as StateResetAction

class MyProfileViewModel(
    val context: Context,
    val licenseManager: AssistUserSession,
    val accountProvider: AccountProvider,
    val appState: AppState,
    val configProvider: ConfigProvider,
    val sourceRunner: SourceRunner,
    val featureConfigHolder: FeatureConfigHolder,
    val eventLogger: ErrorLogger?,
) : StateViewModel2<ViewState2>() {

    /**
     * Unknown keys are ignored, so extra fields in the organisation response do not make parsing
     * fail.
     */
    val json = Json { ignoreUnknownKeys = true }

    init {
        dispatch(LoadProfile)
        viewModelScope.launch(block = ProfileTask(this, null, 0))
        viewModelScope.launch(block = ProfileTask(this, null, 1))
        viewModelScope.launch(block = ProfileTask(this, null, 2))
    }

    override fun initialState(): ViewState2
        {
            val config = featureConfigHolder.get()
            val orgSwitch = config.organisation
            // Defaults are empty text with "Free Plan" as the plan and "English" as the language.
            // Only the IAP and the two organisation-switch flags come from config.
            return ProfileState(
                "", "", null, "Free Plan", "", "", 0, null, false, false, "", "", "", "English", "",
                false, false, false, false,
                config.iap.enabled,
                orgSwitch.switchOrganisationEnabled,
                orgSwitch.setDefaultOrganisationEnabled,
            )
        }

    override fun handle(intent: UiIntent) {
        when (intent) {
            is ActivityIntent -> {
                val activity = intent.activity

                // A close-account request is already running
                if ((state as ProfileState).closeAccountInProgress) return

                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // With no ConnectivityManager the device counts as connected. With no active
                // network, or no capabilities, it counts as offline. Only NET_CAPABILITY_INTERNET
                // is checked, not validation.
                val isConnected = if (connectivityManager != null) {
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                    } else false
                } else true

                if (!isConnected) {
                    val message = context.getString(R.string.common_network_error_message)
                    viewModelScope.launch {
                        actionFlow.emit(NetworkError(message))
                    }
                    // Returning before the progress flag is set lets the user try again once back
                    // online.
                    return
                }

                eventLogger?.log(
                    level = LogLevel.INFO,
                    tag = "MyProfileViewModel",
                    message = "Close account clicked",
                    throwable = null
                )
                eventLogger.logHealthEvent("CLOSE_ACCOUNT_TAPPED-UserActions")
                // The flag is set before the task starts, so a second tap that arrives before the
                // task runs is still rejected.
                mutableState.update { (it as ProfileState).copy(closeAccountInProgress = true) }
                viewModelScope.launch(block = CloseAccountTask(this, activity, null, 19))
            }

            is SignOut -> {
                viewModelScope.launch(block = SignOutTask(3, this, null))
            }

            is OpenSubscription -> {
                eventLogger?.trackEvent("PROFILE_SUBSCRIPTION_OPENED-Subscription")
                viewModelScope.launch { actionFlow.emit(SubscriptionAction) }
            }

            is ContactSupport -> viewModelScope.launch { actionFlow.emit(SupportAction) }
            is LoadProfile -> {
                val userId = appState.currentUserId()
                // Loading resets state with variant 0 and also starts ProfileSetupTask. Refresh
                // below uses variant 1 and skips that setup task.
                updateState(StateResetAction(userId, this, 0))
                viewModelScope.launch(block = ProfileUserTask(this, userId, null, 0))
                viewModelScope.launch(block = ProfileTask(this, null, 3))
                viewModelScope.launch(block = ProfileSetupTask(this, null, 4))
            }
            is RefreshProfile -> {
                val userId = appState.currentUserId()
                updateState(StateResetAction(userId, this, 1))
                viewModelScope.launch(block = ProfileUserTask(this, userId, null, 1))
                viewModelScope.launch(block = ProfileTask(this, null, 4))
            }
            is CloseAccount -> {
                // appState must also implement IamManager, or this cast throws ClassCastException.
                val iamManager = appState as IamManager
                val closeAccountUrl = iamManager.getSdk().transformURL(CLOSE_ACCOUNT_PAGE_URL)
                // A null transform falls back to the fixed page. A blank result emits nothing.
                val url = closeAccountUrl ?: CLOSE_ACCOUNT_PAGE_URL
                if (url.isNotBlank()) {
                    viewModelScope.launch { actionFlow.emit(SubscriptionUrl(url)) }
                }
            }
            is OpenOrgPicker -> {
                eventLogger?.trackEvent("PROFILE_ORG_PICKER_OPENED-Organization")
                viewModelScope.launch { actionFlow.emit(OrgPickerAction) }
            }
            is OpenDefaultOrgPicker -> {
                eventLogger?.trackEvent("PROFILE_DEFAULT_ORG_PICKER_OPENED-Organization")
                viewModelScope.launch { actionFlow.emit(OrgPickerDefaultAction) }
            }
            is OpenDepartmentPicker -> {
                eventLogger?.trackEvent("PROFILE_DEPT_PICKER_OPENED-Organization")
                eventLogger.logHealthEvent("SWITCH_DEPARTMENT_ICON-FeatureCount")
                viewModelScope.launch { actionFlow.emit(DepartmentPickerAction) }
            }
            is OpenLanguagePicker -> {
                eventLogger?.trackEvent("PROFILE_LANGUAGE_PICKER_OPENED-Settings")
                viewModelScope.launch { actionFlow.emit(LanguagePickerAction) }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The function returns the org_name of the first organisation whose is_default is true.
     * "representation" may be the array itself or an object holding "org_info_list". For example,
     * [{"is_default":false,"org_name":"A"},{"is_default":true,"org_name":"B"}] gives "B". A
     * default entry with a null name is skipped. A missing key or an unexpected shape returns null
     * from the whole function. A wrongly typed field throws inside runCatching, which also returns
     * null.
     */
    fun findDefaultOrgName(response: String): String? {
        return runCatching {
            val representation = json.parseToJsonElement(response).jsonObject["representation"] ?: return null
            val orgList = when (representation) {
                is JsonArray -> representation
                is JsonObject -> representation["org_info_list"]?.jsonArray ?: return null
                else -> return null
            }
            orgList.firstNotNullOfOrNull { element ->
                val org = element as? JsonObject ?: return@firstNotNullOfOrNull null
                val isDefault = org["is_default"]?.jsonPrimitive?.booleanOrNull ?: false
                if (isDefault) org["org_name"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content else null
            }
        }.getOrNull()
    }

    companion object {
        private const val CLOSE_ACCOUNT_PAGE_URL = "https://accounts.example/home#setting/closeaccount"

        /**
         * Only the first application locale counts. With no app locales set, or a null first
         * entry, the code is "en". A code missing from LanguageNames.languages also yields
         * "English".
         */
        fun getCurrentLanguageName(): String {
            val locale = AppCompatDelegate.getApplicationLocales()
            val langCode = if (!locale.isEmpty) locale[0]?.language ?: "en" else "en"
            return LanguageNames.languages[langCode] ?: "English"
        }

        /**
         * Matching ignores case: "free" gives "Free Plan" and "trial" gives "Free Trial". The
         * blank check comes after the named cases, so "   " becomes "Free Plan". Any other value,
         * such as "Enterprise", is returned unchanged.
         */
        fun normalizePlanName(raw: String): String = when {
            raw.equals("Licensed", ignoreCase = true) -> "Licensed"
            raw.equals("Free", ignoreCase = true) -> "Free Plan"
            raw.equals("FreeTrial", ignoreCase = true) || raw.equals("Trial", ignoreCase = true) -> "Free Trial"
            raw.isBlank() -> "Free Plan"
            else -> raw
        }
    }

    /**
     * Declared as a member so it can read licenseManager. Trial is checked first, so a trial wins
     * over a paid edition. The remote-support plan is preferred over remote-access: a support plan
     * "Standard" gives "Standard (Trial)". With neither plan, a trial gives "Free Trial". A paid
     * edition reports "Licensed" even when planType says "Free".
     */
    fun UserLicenseSummary?.getPlanLabel(): String {
        if (this == null) return "Free Plan"
        val planType = this.licenseType
        val supportPlan = this.remoteSupportLicense?.licenseType
        val accessPlan = this.remoteAccessLicense?.licenseType
        return when {
            planType.equals("FreeTrial", ignoreCase = true) || planType.equals("Trial", ignoreCase = true) ->
                (supportPlan ?: accessPlan)?.let { "$it (Trial)" } ?: "Free Trial"
            licenseManager.hasPaidEdition() || planType.equals("Licensed", ignoreCase = true) ->
                "Licensed"
            planType.isNullOrBlank() || planType.equals("Free", ignoreCase = true) -> "Free Plan"
            else -> normalizePlanName(planType)
        }
    }

}
