/*
 * Two suspend lambdas that each run one coroutine body over state captured at construction.
 * SplashLoadCoroutine picks the splash destination from the sign-in, consent, user-detail and
 * e-mail-verification checks, in that order. Every destination is launched as a NavigationTask in
 * the view model's own scope rather than in the scope passed to invoke. SubmitEntryCoroutine sends
 * one entry through the view model's repository and reports the outcome through the message host.
 */
package unnamed

import androidx.compose.runtime.MutableState as fs3
import android.content.Context
import android.widget.Toast
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ScopeUtils as ViewModelScopes
import unnamed.NetworkResultMapper as RequestHelper

// Coroutine bodies from InviteSendCoroutine.kt that nothing in the tree builds (SplashLoadCoroutine, SubmitEntryCoroutine): moved here unchanged, kept out of the build.

class SplashLoadCoroutine(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val session = viewModel.session
        val logger = viewModel.logger
        val authRepository = viewModel.authRepository
        // Each early exit launches its navigation and then returns, so none of the later checks or
        // requests run.
        if (!(authRepository as AuthManager).getSdk().isUserSignedIn()) {
            logger?.debug("SplashVM", "User not signed in \u2192 Onboarding")
            ViewModelScopes.scopeOf(viewModel).launch(block = NavigationTask(viewModel, OnboardingRoute, null, 4))
            return
        }
        // Consent is only checked for a user who is already signed in, and a missing consent also
        // leads to Onboarding.
        if (!(authRepository as AuthManager).hasPrivacyConsent()) {
            logger?.debug("SplashVM", "Signed in but privacy consent owed \u2192 Onboarding")
            ViewModelScopes.scopeOf(viewModel).launch(block = NavigationTask(viewModel, OnboardingRoute, null, 4))
            return
        }
        logger?.debug("SplashVM", "User signed in, fetching user details")
        val userResult = UserRepository.getUserDetail(viewModel.getUserDetail.repository)
        // The ApiSuccess and ApiError branches are tested separately, so a result of any other
        // type launches no navigation at all.
        if (userResult is ApiSuccess<*>) {
            session.setUserDetail(userResult.data as UserDetail)
            val currentUser: UserData? = (authRepository as AuthManager).getSdk().getCurrentUser()
            // With no current user, or a null e-mail, the session stores "" instead.
            session.setEmail(currentUser?.email ?: "")
            // Loaded in parallel; awaited once the verification result is known
            val pendingValue: Deferred<Any?> = scope.async(block = SplashTask(viewModel, null, 1))
            // Variant 0 is launched in the given scope and is never awaited.
            scope.launch(block = SplashTask(viewModel, null, 0))
            val verifyResult =
                RequestHelper.executeRequest(UserRepositoryTask(viewModel.checkEmailVerified.repository, null, 1))
            if (verifyResult is ApiSuccess<*>) {
                val verification = verifyResult.data as EmailVerification
                // The await suspends until the parallel task finishes, and the cast throws
                // ClassCastException if its result is not a String.
                viewModel.session.setLoadedValue(pendingValue.await() as String)
                viewModel.session.setEmailVerified(verification.verified)
                val verifiedLogger = viewModel.logger
                if (verification.verified) {
                    verifiedLogger?.debug("SplashVM", "Email verified \u2192 Home")
                    ViewModelScopes.scopeOf(viewModel).launch(block = NavigationTask(viewModel, HomeRoute, null, 4))
                } else {
                    verifiedLogger?.debug("SplashVM", "Email not verified \u2192 EmailVerification")
                    ViewModelScopes.scopeOf(viewModel)
                        .launch(block = NavigationTask(viewModel, EmailVerificationRoute, null, 4))
                }
            }
            // A failed verification check still ends on Home, after the failure is tracked, the
            // pending value is stored and an error is logged.
            if (verifyResult is ApiError<*>) {
                val message = verifyResult.message
                // A null error message is tracked as "".
                val attributes = mapOf("error" to (message ?: ""))
                (viewModel.analytics as AnalyticsTracker?)?.trackEvent(
                    "SPLASH_EMAIL_VERIFY_FAILED-UserActions",
                    attributes
                )
                viewModel.session.setLoadedValue(pendingValue.await() as String)
                viewModel.logger?.error(
                    "SplashVM",
                    "Email verification check failed, proceeding to Home: " + message,
                    null
                )
                ViewModelScopes.scopeOf(viewModel).launch(block = NavigationTask(viewModel, HomeRoute, null, 4))
            }
        }
        // A failed user-detail load goes to Onboarding, and no verification request is made in
        // that case.
        if (userResult is ApiError<*>) {
            val message = userResult.message
            val attributes = mapOf("error" to (message ?: ""))
            (viewModel.analytics as AnalyticsTracker?)?.trackEvent("SPLASH_USER_LOAD_FAILED-UserActions", attributes)
            logger?.error("SplashVM", "getUserDetail failed \u2192 Onboarding: " + message, null)
            ViewModelScopes.scopeOf(viewModel).launch(block = NavigationTask(viewModel, OnboardingRoute, null, 4))
        }
    }
}

class SubmitEntryCoroutine(
    private val entryViewModel: EntryViewModel,
    private val target: SubmissionTarget,
    private val entryKey: String,
    private val details: EntryDetails,
    private val settings: AppSettings,
    private val messageHost: MessageHost,
    private val successMessage: String,
    private val failureMessage: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The repository's Boolean result alone decides which of the two messages is shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val submitted = entryViewModel.repository.submit(
            target,
            entryKey,
            details.id,
            details.label,
            details.description,
            details.preferredValue ?: settings.defaults.currentValue()
        )
        if (submitted) {
            MessageHosts.showSuccessMessage(messageHost, successMessage)
            return
        }
        MessageHosts.showErrorMessage(messageHost, failureMessage)
    }
}
