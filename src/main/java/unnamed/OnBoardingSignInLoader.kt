/*
 * Marks the view state as loading and then fills the shared user state in stages. The email check
 * runs concurrently with the user-detail fetch, and its result is only awaited once the
 * verification status is known. The fetch result picks one of three routes: Home,
 * EmailVerification or Error. Each route clears isLoading before it navigates. Navigation is
 * launched in viewModelScope, not in the scope passed to invoke.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FeedbackAnalyticsManager as AnalyticsManager

/**
 * Loads the signed-in user's details, records the sign-in analytics when asked to,
 * checks the email verification state and routes onboarding to the next screen.
 */
internal class OnBoardingSignInLoader(
    private val viewModel: OnBoardingViewModel,
    private val fetchLicenses: Boolean,
) {
    /**
     * The caller's scope hosts the background email check and verification load. Navigation is
     * launched separately in viewModelScope.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val log = viewModel.logger
        val analytics = viewModel.analytics
        val iam = viewModel.appState
        val userState = viewModel.userState

        viewModel.mutableState.update { it.copy(isLoading = true) }

        // appState must be an IamManager, or this cast throws ClassCastException. The name is read
        // from iam once the cast succeeds.
        val user = (iam as IamManager).getSdk().getCurrentUser()
        // With no current user, the stored email becomes an empty string rather than null.
        userState.setUserEmail(user?.getEmail().orEmpty())
        userState.setUserName(iam.displayName())

        // Started before the detail fetch so both run at once. The deferred value is awaited only
        // on the verification success and error paths below.
        val email = scope.async { viewModel.checkEmail() }
        // Launched and not awaited; nothing later in this method depends on it.
        scope.launch { viewModel.loadVerification() }

        // Whether this result is Success or Error decides between the verification path and the
        // Error destination.
        val result = fetchUserDetail(viewModel.userDetailLoader.repository)
        if (result is ApiResult.Success) {
            val details = result.data

            // The details are applied to user state before any analytics or verification step
            // runs.
            userState.applyLoginResponse(details)
            log?.d("OnBoardingViewModel", "User details loaded after sign-in")

            if (fetchLicenses) {
                // Sign-in analytics by license type
                val rsLicense = details?.license?.remoteSupportLicense
                val raLicense = details?.license?.remoteAccessLicense
                // One timestamp is shared by every event logged for this sign-in, so they all
                // carry the same value.
                val ts = System.currentTimeMillis().toString()
                // A null license type becomes the string "null", which matches no case below and
                // logs the OTHER event.
                val plan = details?.license?.licenseType.toString()
                // A missing license gives "null null null". An enabled professional module with the
                // viewer feature gives "PROFESSIONAL true true".
                val supportFeatures = "${rsLicense?.edition} ${rsLicense?.enabled} ${rsLicense?.features?.contains("MOBILE_APPS_IOS_ANDROID_VIEWER")}"
                // The access license is tested for a different feature key than the support
                // license.
                val accessFeatures = "${raLicense?.edition} ${raLicense?.enabled} ${raLicense?.features?.contains("URS_MOBILE_APPS_IOS_ANDROID_VIEWER")}"

                // Each of the three when blocks logs exactly one event. For example, a TRIAL
                // account with no support license and a STANDARD access license logs
                // TRIAL_USER_SIGNIN, FREE_REMOTE_SUPPORT_SIGNIN and STANDARD_REMOTE_ACCESS_SIGNIN.
                when (details?.license?.licenseType) {
                    "PROFESSIONAL" -> analytics.logEventWithAttributes("paid_user_signin-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    "TRIAL" -> analytics.logEventWithAttributes("TRIAL_USER_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    "FREE" -> analytics.logEventWithAttributes("AUTH_USER_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    else -> analytics.logEventWithAttributes("OTHER_USER_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                }
                // A missing support license or any unlisted edition falls into the FREE bucket.
                when (rsLicense?.edition) {
                    "PROFESSIONAL" -> analytics.logEventWithAttributes("PROFESSIONAL_REMOTE_SUPPORT_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    "STANDARD" -> analytics.logEventWithAttributes("STANDARD_REMOTE_SUPPORT_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    "ENTERPRISE" -> analytics.logEventWithAttributes("ENTERPRISE_REMOTE_SUPPORT_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    else -> analytics.logEventWithAttributes("FREE_REMOTE_SUPPORT_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                }
                // Only PROFESSIONAL and STANDARD are named here; any other access edition,
                // including null, logs the FREE event.
                when (raLicense?.edition) {
                    "PROFESSIONAL" -> analytics.logEventWithAttributes("PROFESSIONAL_REMOTE_ACCESS_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    "STANDARD" -> analytics.logEventWithAttributes("STANDARD_REMOTE_ACCESS_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                    else -> analytics.logEventWithAttributes("FREE_REMOTE_ACCESS_SIGNIN-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
                }
                // Reads the current user from the SDK again rather than reusing the earlier value.
                // A fourth event is logged only for SSO accounts.
                if (iam.getSdk().getCurrentUser()?.isSSOAccount == true)
                    analytics.logEventWithAttributes("sso_account-UserActions",
                        StringPair("timestamp", ts), StringPair("licenseType", plan), StringPair("remote_support_license", supportFeatures), StringPair("remote_access_license", accessFeatures))
            }

            // --- Email verification ---
            val ver = safeApiCall { viewModel.emailVerificationChecker.repository.getEmailVerificationStatus() }
            // This request starts only after user details succeed and any analytics have been
            // logged.
            if (ver is ApiResult.Success) {
                val status = ver.data
                // Suspends until the concurrent email check finishes; the checked email is stored
                // before the verified flag.
                userState.setCheckedEmail(email.await())
                userState.setEmailVerified(status.isVerified)
                // Loading is cleared before navigation so the next screen does not inherit the
                // spinner.
                viewModel.mutableState.update { it.copy(isLoading = false) }

                if (status.isVerified) {
                    log?.d("OnBoardingViewModel", "Email verified → Home")
                    // Launched in the view model's scope, so navigation is tied to the view
                    // model's lifetime rather than to the scope passed in.
                    viewModel.viewModelScope.launch { viewModel.navigate(OnBoardingDestination.Home) }
                } else {
                    log?.d("OnBoardingViewModel", "Email not verified → EmailVerification")
                    viewModel.viewModelScope.launch { viewModel.navigate(OnBoardingDestination.EmailVerification) }
                }
            } else if (ver is ApiResult.Error) {
                // A failed check does not block the user: continue to Home
                val message = ver.message
                // A null error message is sent as an empty string.
                val attributes = mapOf("error" to (message ?: ""))
                // The analytics object must be a FeedbackAnalyticsManager for this cast to
                // succeed.
                analytics?.let { (it as AnalyticsManager).trackEventWithProps("EMAIL_VERIFY_CHECK_FAILED-UserActions", attributes) }
                log?.w("OnBoardingViewModel", "Email verification check failed: $message, proceeding to Home", null)
                analytics?.let {
                    (it as AnalyticsManager).logMessage(LogLevel.WARN, "OnBoardingViewModel", "Email verification check failed: $message, proceeding to Home", null)
                }
                // The checked email is still stored, but setEmailVerified is not called, so the
                // verified flag keeps its previous value.
                userState.setCheckedEmail(email.await())
                viewModel.mutableState.update { it.copy(isLoading = false) }
                viewModel.viewModelScope.launch { viewModel.navigate(OnBoardingDestination.Home) }
            }
        } else if (result is ApiResult.Error) {
            val message = result.message
            val attributes = mapOf("error" to (message ?: ""))
            analytics?.let { (it as AnalyticsManager).trackEventWithProps("SIGN_IN_USER_LOAD_FAILED-UserActions", attributes) }
            log?.e("OnBoardingViewModel", "getUserDetail failed after sign-in: $message", null)
            analytics?.let {
                (it as AnalyticsManager).logMessage(LogLevel.ERROR, "OnBoardingViewModel", "getUserDetail failed after sign-in: $message", null)
            }
            viewModel.mutableState.update { it.copy(isLoading = false) }
            // When the failure has no message, the localized load-user error string is shown
            // instead.
            val errorMessage = message ?: viewModel.context.getString(R.string.auth_onboard_error_load_user)
            // The Error destination carries the message so the error screen can display it.
            viewModel.viewModelScope.launch { viewModel.navigate(OnBoardingDestination.Error(errorMessage)) }
        }
    }
}
