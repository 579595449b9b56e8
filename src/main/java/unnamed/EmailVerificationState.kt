package unnamed

/** State of the email verification screen. */
data class EmailVerificationState(
    val email: String = "",
    val helpUrl: String = "",
    val isVerifying: Boolean = false,
    val isLoading: Boolean = false,
) : ViewState2

/** A user action on the email verification screen. */
interface VerificationIntent : UiIntent

/** The user tapped "verify": the sign-in flow is opened to (re)send the verification mail. */
object VerifyTappedIntent : VerificationIntent

/** The sign-in flow finished; the verification status is checked. */
object IamCompletedIntent : VerificationIntent

/** The sign-in flow failed or was cancelled; [error] is its message, if any. */
data class IamFailedIntent(val error: String?) : VerificationIntent

object SkipVerificationIntent : VerificationIntent

/** Effect: open the sign-in flow to resend the verification mail. */
object ResendVerificationIntent

/** Effect: show [message] as the reason verification failed. */
data class VerificationFailedIntent(val message: String)

/** Effect: the user skipped verification; leave the screen. */
object VerificationSkippedEffect
