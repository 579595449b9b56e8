/*
 * Delegates to getToken to obtain the user's token for FCM verification.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun IAMOAuth2SDKImpl.fetchTokenForFcmVerification(userData: UserData): IAMToken {
    return getToken(userData)
}
