package unnamed

/** Where onboarding goes after sign-in. */
sealed class OnBoardingDestination {
    /** The signed-in home (dashboard). */
    data object Home : OnBoardingDestination()

    /** The email verification screen, for a user whose email is not verified yet. */
    data object EmailVerification : OnBoardingDestination()

    /** An error page with the message to show. */
    data class Error(val message: String) : OnBoardingDestination()
}
