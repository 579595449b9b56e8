package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel for the splash screen.
 *
 * Records launch analytics and checks the authentication status on start.
 */
class SplashViewModel(
    @JvmField val authRepository: AppState,
    @JvmField val navigator: AssistUserSession,
    @JvmField val sessionStore: AccountProvider,
    @JvmField val userRepository: SessionManager,
    @JvmField val networkMonitor: ConfigProvider,
    preferences: PreferenceStore,
    @JvmField val logger: Logger?,
    @JvmField val analytics: ErrorLogger?
) :
    StateViewModel2<SplashUiState>() {

    private companion object {
        private const val TAG = "SplashVM"
    }

    init {
        if (analytics != null) {
            analytics.trackEvent("APP_LAUNCHED-UserActions")
        }
        // The flag is written even when analytics is null, so the first-launch event is never
        // logged on any later launch.
        if (!preferences.getBoolean("feature_first_launch_tracked", false)) {
            if (analytics != null) {
                analytics.trackEvent("FIRST_TIME_OPENING_THE_APP-FeatureCount")
            }
            preferences.putBoolean("feature_first_launch_tracked", true)
        }
        logger?.d(TAG, "Checking auth status")
        // isLoading is cleared after the prefetch finishes, or straight away for users who never
        // logged in.
        viewModelScope.launch {
            if (authRepository.hasLoggedInBefore()) {
                prefetchAllData()
            }
            updateState {
                copy(isLoading = false)
            }
        }
    }

    /** The user state StateSyncCoroutine brings up to date. */
    val stateSource: SessionManager get() = userRepository

    /** For a user who signed in before: the push registration beside the user's details. */
    private suspend fun prefetchAllData() = coroutineScope {
        launch { StateSyncCoroutine(this@SplashViewModel, 0).run(this) }
        StateSyncCoroutine(this@SplashViewModel, 1).run(this)
    }

    override fun handle(intent: UiIntent) {
        throw ClassCastException()
    }

    override fun initialState() = SplashUiState()
}
