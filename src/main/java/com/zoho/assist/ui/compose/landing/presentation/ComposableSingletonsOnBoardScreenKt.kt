/*
 * Holds six composable lambdas for the onboarding UI: a sign-up label for a RowScope slot,
 * OnBoardScreen with fixed inputs, and one PagerScreen per onboarding page. Each is built once as
 * an object field, so callers share one instance.
 */
package com.zoho.assist.ui.compose.landing.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zoho.assist.R
import com.zoho.assist.testing.OnBoardScreenTestTags

internal object `ComposableSingletons$OnBoardScreenKt` {
  /**
   * The test tag lets UI tests find the sign-up label, and weight 600 makes it semi-bold.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(R.string.app_common_sign_up_text),
      modifier = Modifier.testTag(OnBoardScreenTestTags.signUpButtonText),
      fontSize = 16.sp,
      fontWeight = FontWeight(600)
    )
  }

  /**
   * Passes false, a default State, null and three empty callbacks, so no input reaches any
   * handler.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    OnBoardScreen(false, OnBoardContract.State(), null, {}, {}, {})
  }

  /**
   * Only the first page passes isExpanded = true, while the other three pass false.
   */
  internal val `lambda-3`: @Composable () -> Unit = { PagerScreen(isExpanded = true, onBoardingPage =
      OnBoardingPage.OnBoardFirstScreen) }

  internal val `lambda-4`: @Composable () -> Unit = { PagerScreen(isExpanded = false, onBoardingPage =
      OnBoardingPage.OnBoardSecondScreen) }

  internal val `lambda-5`: @Composable () -> Unit = { PagerScreen(isExpanded = false, onBoardingPage =
      OnBoardingPage.OnBoardThirdScreen) }

  internal val `lambda-6`: @Composable () -> Unit = { PagerScreen(isExpanded = false, onBoardingPage =
      OnBoardingPage.OnBoardFourthScreen) }
}
