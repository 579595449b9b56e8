/*
 * Keeps the email-verification screen state and maps each VerificationIntent to tracking, logging,
 * a state change and, in most branches, a one-shot ActionLabel sent from a coroutine. A verify tap
 * sets isVerifying and requests a resend, and an IAM failure clears isVerifying and reports a
 * message. IAM completion launches a ScreenTasks task (13), and a skip reports a skipped effect.
 * The analytics logger is optional, so every tracking and logging call is skipped when it is null.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R
import java.util.Collections
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AssistUserSession as AppInfoProvider
import unnamed.ScopeUtils as ScopeProvider
import unnamed.ScreenViewModel as BaseViewModel
import unnamed.UiIntent as ScreenCommand
import unnamed.ViewState2 as ScreenState

class EmailVerificationViewModel(
    val repository: AppInfoProvider,
    val emailVerifier: SessionManager,
    val context: Context,
    val analytics: ErrorLogger?
) : BaseViewModel() {

    private companion object {
    }

    override fun initialState(): ScreenState {
        // The help URL is fixed, and the email comes from the session.
        return EmailVerificationState (
            email = repository.getUserEmail(),
            helpUrl = "https://help.vendor.example/help",
            isVerifying = false
        )
    }

    override fun handle(intent: ScreenCommand) {
        // Other intent types throw ClassCastException here rather than reaching the else branch.
        val co = intent as VerificationIntent

        val n = analytics
        
        when (co) {
            is VerifyTappedIntent -> {
                n?.trackEvent("EMAIL_VERIFY_TAPPED-UserActions")
                // A single tap records both a tap event and a resend event.
                n?.trackEvent("EMAIL_VERIFICATION_RESENT-UserActions")
                n?.logMessage(
                    LogLevel.INFO,
                    "EmailVerificationViewModel",
                    "Verify email tapped",
                    null
                )
                // isVerifying is set here, and within this class only an IAM failure clears it.
                mutableState.update { (it as EmailVerificationState).copy(isVerifying = true) }
                ScopeProvider.scopeOf(this).launch {

                    val wn = ResendVerificationIntent

                    send(ActionLabel(wn))
                }
            }

            is IamCompletedIntent -> {
                n?.logMessage(
                    LogLevel.INFO,
                    "EmailVerificationViewModel",
                    "IAM flow completed, checking verification status",
                    null
                )
                ScopeProvider.scopeOf(this).launch(block = ScreenTasks(13, this))
            }

            is IamFailedIntent -> {
                val error = co.error
                // A null error is tracked as an empty string.
                n?.trackEvent("EMAIL_VERIFY_FAILED-UserActions", Collections.singletonMap("error", error ?: ""))
                n?.logMessage(LogLevel.ERROR, "EmailVerificationViewModel", "IAM flow failed: $error", null)
                mutableState.update { (it as EmailVerificationState).copy(isVerifying = false) }
                // Without an error text, the user sees the cancelled-verification string.
                val msg = error ?: context.getString(R.string.auth_email_verify_error_cancelled)
                val wn = VerificationFailedIntent(msg)
                ScopeProvider.scopeOf(this).launch {

                    send(ActionLabel(wn))
                }
            }

            is SkipVerificationIntent -> {
                n?.trackEvent("EMAIL_VERIFY_SKIPPED-UserActions")
                n?.logMessage(
                    LogLevel.INFO,
                    "EmailVerificationViewModel",
                    "Email verification skipped",
                    null
                )
                ScopeProvider.scopeOf(this).launch {

                    val wn = VerificationSkippedEffect
                    send(ActionLabel(wn))
                }
            }

            else -> {
                ErrorReporter.unexpectedBranch()

            }

        }
    }
}
