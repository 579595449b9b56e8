/*
 * Holds one reusable composable lambda that renders LoadingScreen with no arguments.
 */
package com.zoho.assist.ui.compose.landing.presentation

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoadingScreenKt` {
  internal val `lambda-1`: @Composable () -> Unit = { LoadingScreen() }
}
