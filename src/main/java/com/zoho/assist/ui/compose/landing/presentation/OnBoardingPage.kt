/*
 * Each page is a data object that fixes one drawable and two string resource ids. Because the
 * sealed class has exactly four singletons, a when over OnBoardingPage is exhaustive once all four
 * are handled, and pages compare by identity. Adding a page means adding an object here and
 * handling it in every such when.
 */
package com.zoho.assist.ui.compose.landing.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zoho.assist.R

/** The four onboarding pages, in the order the pager shows them. */
sealed class OnBoardingPage(
    @DrawableRes val onBoardImage: Int,
    @StringRes val onBoardTitle: Int,
    @StringRes val onBoardDesc: Int
) {
    data object OnBoardFirstScreen : OnBoardingPage(
        R.drawable.ic_onboard_remote_assistance, R.string.on_board_title_remote_assist, R.string.on_board_desc_remote_assist
    )

    data object OnBoardSecondScreen : OnBoardingPage(
        R.drawable.ic_onboard_unattended_access, R.string.on_board_title_remote_access, R.string.on_board_desc_remote_access
    )

    data object OnBoardThirdScreen : OnBoardingPage(
        R.drawable.ic_onboard_mobile_features, R.string.on_board_title_mobile_feature, R.string.on_board_desc_mobile_feature
    )

    data object OnBoardFourthScreen : OnBoardingPage(
        R.drawable.ic_onboard_web_features, R.string.on_board_title_web_feature, R.string.on_board_desc_web_feature
    )
}
