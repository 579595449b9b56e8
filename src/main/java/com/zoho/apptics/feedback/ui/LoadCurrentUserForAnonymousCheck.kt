/*
 * Does the same view-model lookup as the accounts variant and may return null.
 */
package com.zoho.apptics.feedback.ui

suspend fun IZAFeedbackActivity.loadCurrentUserForAnonymousCheck(): String? = viewModel.getCurrentUser()
