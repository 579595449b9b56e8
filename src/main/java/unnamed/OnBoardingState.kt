package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of the onboarding carousel: its title, description and picture. */
data class OnBoardingPage(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
)

/**
 * The onboarding screen's state: the page shown, the carousel's pages, and whether a sign-in
 * (isGoogleLoading) or the signed-in user's details (isLoading) are being loaded.
 */
data class OnBoardingState(
    val pageIndex: Int,
    val pages: List<OnBoardingPage>,
    val isGoogleLoading: Boolean,
    val isLoading: Boolean = false,
)

/** Sign-in started (true) or ended (false). */
data class SignInAction(val isLoading: Boolean) : UiIntent

/** The user tapped "Sign in". */
data object SignInTapAction : UiIntent

/** The user tapped "Sign up". */
data object SignUpTapAction : UiIntent

/** Effect: open the sign-in page. */
data object SignInRoute

/** Effect: open the sign-up page. */
data object SignUpRoute

/** Effect: sign-in or sign-up failed with [message]. */
data class AuthFailureAction(val message: String)
