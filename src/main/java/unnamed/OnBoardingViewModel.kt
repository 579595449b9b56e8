/*
 * Drives the onboarding screen. Its state holds a fixed list of pages and a Google loading flag.
 * handle turns taps into analytics events, log lines and one-shot routes sent on eventChannel.
 * After authentication, trackAuthSuccess records the sign-in or sign-up analytics, marks the first
 * login in prefStore, and launches OnBoardingSignInLoader. That loader works with the view model
 * through the internal accessors at the end of the class. onAuthFailed reports the error and emits
 * AuthFailureAction so the screen can show it.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnBoardingViewModel(
    private val preferences: AppState,
    private val orgState: AssistUserSession,
    private val accountProvider: AccountProvider,
    private val sessionManager: SessionManager,
    private val configProvider: ConfigProvider,
    val context: Context,
    private val prefStore: PreferenceStore,
    val logger: Logger2?,
    val analytics: ErrorLogger?
) : StateViewModel2<OnBoardingState>() {

    /**
     * Only the three listed intents are handled, and any other goes to Errors2.unreachable().
     * SignInAction only changes isGoogleLoading. The two taps send their route from a launched
     * coroutine, so handle itself does not suspend.
     */
    override fun handle(intent: UiIntent) {
        when (intent) {
            is SignInAction -> mutableState.update { (it as OnBoardingState).copy(isGoogleLoading = intent.isLoading) }
            is SignInTapAction -> {
                analytics?.trackEvent("SIGN_IN_TAPPED-UserActions")
                logger?.debug("OnBoardingViewModel", "Sign In tapped")
                ScopeUtils.scope(this).launch { eventChannel.send(SignInRoute) }
            }
            is SignUpTapAction -> {
                analytics?.trackEvent("SIGN_UP_TAPPED-UserActions")
                logger?.debug("OnBoardingViewModel", "Sign Up tapped")
                ScopeUtils.scope(this).launch { eventChannel.send(SignUpRoute) }
            }
            else -> Errors2.unreachable()
        }
    }

    /**
     * The four pages appear in this fixed order, each with a title, a description and an image
     * resource.
     */
    override fun initialState(): OnBoardingState = OnBoardingState(
        0,
        listOf(
            OnBoardingPage(R.string.on_board_title_remote_assist, R.string.on_board_desc_remote_assist, R.drawable.ic_onboard_remote_assistance),
            OnBoardingPage(R.string.on_board_title_remote_access, R.string.on_board_desc_remote_access, R.drawable.ic_onboard_unattended_access),
            OnBoardingPage(R.string.on_board_title_mobile_feature, R.string.on_board_desc_mobile_feature, R.drawable.ic_onboard_mobile_features),
            OnBoardingPage(R.string.on_board_title_web_feature, R.string.on_board_desc_web_feature, R.drawable.ic_onboard_web_features),
        ),
        false
    )

    /**
     * Acts on the vm passed in, not on this. A sign-in while legacy_first_login_tracked is false
     * logs FIRST_TIME_LOG_IN and sets the flag. Every later sign-in logs LOG_IN. Sign-up never
     * reads or sets the flag.
     */
    fun trackAuthSuccess(vm: OnBoardingViewModel, isSignUp: Boolean = false) {
        vm.analytics?.trackEvent(if (isSignUp) "SIGN_UP-UserActions" else "SIGN_IN-UserActions")
        if (isSignUp) {
            vm.analytics.logEventWithAttributes("SIGN_UP-FeatureCount")
        } else {
            if (vm.prefStore.getBoolean("legacy_first_login_tracked", default = false)) {
                vm.analytics.logEventWithAttributes("LOG_IN-FeatureCount")
            } else {
                vm.analytics.logEventWithAttributes("FIRST_TIME_LOG_IN-FeatureCount")
                vm.prefStore.putBoolean("legacy_first_login_tracked", value = true)
            }
        }
        vm.logger?.debug("OnBoardingViewModel", "Auth success isGoogle=false isSignUp=${isSignUp}")
        // The loader is invoked inside the launched coroutine's scope.
        ScopeUtils.scope(vm).launch { OnBoardingSignInLoader(vm, true)(this) }
    }

    /**
     * Picks the event name from isSignUp and attaches the message as the "error" property. It then
     * logs the failure and sends it to the screen.
     */
    fun onAuthFailed(message: String, isSignUp: Boolean) {
        val event = if (isSignUp) "sign_up_failed-UserActions" else "sign_in_failed-UserActions"
        analytics?.trackEventWithProps(event, mapOf("error" to message))
        analytics?.logError("OnBoardingViewModel", "Auth failed: " + message)
        ScopeUtils.scope(this).launch { eventChannel.send(AuthFailureAction(message)) }
    }

    /** Sends where onboarding goes next to the screen, as an effect. */
    suspend fun navigate(destination: OnBoardingDestination) {
        eventChannel.send(destination)
    }

    // What the post-sign-in loader (OnBoardingSignInLoader) works with, under its names.
    internal val appState: AppState get() = preferences
    internal val userState: AssistUserSession get() = orgState
    internal val userDetailLoader: AccountProvider get() = accountProvider
    /**
     * Both this and userDetailLoader return the same accountProvider.
     */
    internal val emailVerificationChecker: AccountProvider get() = accountProvider

    /** The load started beside the sign-in's user request: the push registration the splash also runs. */
    internal suspend fun loadVerification() = prefetchAllData(sessionManager, configProvider)

    /** The signed-in user's e-mail address as the sign-in SDK has it; empty when there is none. */
    internal fun checkEmail(): String = (preferences as IamManager).getSdk().currentUser?.email.orEmpty()

    private companion object
}
