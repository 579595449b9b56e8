package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred
import unnamed.ResultKind as PrivacyConsentResult
import unnamed.ResultKind as PromptResult

class PrivacyPolicyGate(
    private val consentProvider: AppState,
    private val analytics: ErrorLogger,
) {
    private var pendingScope: CompletableDeferred<PrivacyConsentResult>? = null

    // Completes the pending request with Dismissed if showing the policy or logging throws,
    // then rethrows so the caller still sees the real error; callers arriving meanwhile
    // wait on the same pending result.
    @Suppress("TooGenericExceptionCaught")
    suspend fun requestPrivacyConsent(activity: Activity): PrivacyConsentResult {
        // A true result from needsPrivacyConsent() counts as Accepted. Nothing is shown or logged.
        if (consentProvider.needsPrivacyConsent()) return PrivacyConsentResult.Accepted
        pendingScope?.let { return it.await() }
        val deferredConsent = CompletableDeferred<PrivacyConsentResult>()
        // This is set before the first suspension, so a caller arriving during the dialog waits
        // instead of showing it again.
        pendingScope = deferredConsent
        try {
            analytics.logEventWithAttributes("PRIVACY_POLICY_SHOWN-UserActions")
            val result = consentProvider.showPrivacyPolicy(activity)
            val event = when (result) {
                PrivacyConsentResult.Accepted -> "PRIVACY_POLICY_ACCEPTED-UserActions"
                PrivacyConsentResult.Rejected -> "PRIVACY_POLICY_REJECTED-UserActions"
                PrivacyConsentResult.Dismissed -> "PRIVACY_POLICY_DISMISSED-UserActions"
            }
            analytics.logEventWithAttributes(event)
            deferredConsent.complete(result)
            return result
        } catch (throwable: Throwable) {
            deferredConsent.complete(PrivacyConsentResult.Dismissed)
            throw throwable
        } finally {
            // This is cleared on every exit, so a later call shows the policy again.
            pendingScope = null
        }
    }

    /** Read by the launcher before it opens a deep link; see [isCompliant]. */
    val complianceStatus: PrivacyPolicyGate get() = this

    /** True when the privacy policy cannot be shown or the user has accepted it. */
    fun isCompliant(): Boolean = consentProvider.needsPrivacyConsent()

    /**
     * On the onboarding screen: asks for consent once per visit; [asked] is the screen's saved
     * flag, so a recomposition or a configuration change does not ask again.
     */
    suspend fun requestShowDialog(appState: AppState, viewModel: OnBoardingViewModel, asked: MutableState<Boolean>, context: Context) {
        if (asked.value) return
        asked.value = true
        requestPrivacyConsent(context as Activity)
    }

    /** The onboarding screen's sign-in. */
    suspend fun openSessionRejected(context: Context, appState: AppState, viewModel: OnBoardingViewModel) =
        signInOrUp(context, appState, viewModel, false)

    /** The onboarding screen's sign-up. */
    suspend fun dismiss(context: Context, appState: AppState, viewModel: OnBoardingViewModel) =
        signInOrUp(context, appState, viewModel, true)

    // Opens the account page only once the privacy policy stands accepted; a success loads the
    // signed-in user through the view model, a failure is shown there with its message.
    private suspend fun signInOrUp(context: Context, appState: AppState, viewModel: OnBoardingViewModel, isSignUp: Boolean) {
        if (!isPromptAccepted(this, context)) return
        analytics.logEventWithAttributes(if (isSignUp) "SIGN_UP_PAGE_LOADED-UserActions" else "SIGN_IN_PAGE_LOADED-UserActions")
        val iam = appState as IamManager
        val result = if (isSignUp) iam.signUp(context as Activity) else iam.signIn(context as Activity)
        result.onSuccess { viewModel.trackAuthSuccess(viewModel, isSignUp) }
            .onFailure { viewModel.onAuthFailed(it.message ?: if (isSignUp) "Sign-up failed" else "Sign-in failed", isSignUp) }
    }
}

/** The navigation code's name for the gate. */
typealias ActivityPrompt = PrivacyPolicyGate

suspend fun isPromptAccepted(prompt: ActivityPrompt, context: Context): Boolean {
    // Throws ClassCastException when the context is not an Activity, so callers must pass an
    // Activity context.
    val result = prompt.requestPrivacyConsent(context as Activity)
    return result == PromptResult.Accepted
}
