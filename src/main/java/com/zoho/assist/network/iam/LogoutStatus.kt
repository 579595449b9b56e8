package com.zoho.assist.network.iam

/**
 * Outcome of IamUtils.logoutCurrentUser, handed to its callback.
 */
enum class LogoutStatus {
    LOGOUT_SUCCESS,
    LOGOUT_FAILURE
}
