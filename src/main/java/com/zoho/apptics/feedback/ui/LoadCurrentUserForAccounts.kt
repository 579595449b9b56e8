/*
 * Fetches the current user, possibly null, from the activity's view model.
 */
package com.zoho.apptics.feedback.ui

suspend fun IZAFeedbackActivity.loadCurrentUserForAccounts(): String? = viewModel.getCurrentUser()
