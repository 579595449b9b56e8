package unnamed

import android.app.Activity
import kotlinx.coroutines.CompletableDeferred
import unnamed.ResultKind as PrivacyConsentResult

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
}
